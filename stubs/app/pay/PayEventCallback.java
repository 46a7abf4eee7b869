/* Stand-in for the pay glue app.pay.PayEventCallback (not served): told whether the user has paid. */
package app.pay;

public class PayEventCallback {

    public void onPayResult(boolean paid) {
    }
}
