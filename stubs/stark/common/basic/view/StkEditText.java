/* Stand-in for the maker's framework (stark.common.basic.view.StkEditText, not served): an EditText for layouts. */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {

    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
