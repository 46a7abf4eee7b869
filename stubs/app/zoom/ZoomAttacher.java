/* Stand-in for the zoom glue (app.zoom, not served): the scale state the dispatcher reads. */
package app.zoom;

import android.graphics.Matrix;

public class ZoomAttacher {

    public float maxScale = 3f;
    public final Matrix matrix = new Matrix();

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void checkMatrix() {
    }
}
