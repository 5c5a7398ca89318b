/*
 * One class serves as both success and error listener for several screens. role picks the error
 * reaction, while onResponse always takes the MainActivity user-data case.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.EnterCodeActivity;
import com.dradebex.vpn.activity.MainActivity;
import com.dradebex.vpn.activity.SplashActivity;

import org.json.JSONObject;

/**
 * The screens' request listeners; role selects the behaviour. 25 shows the user's remaining time,
 * 26 ignores errors, 27 and 29 show the splash's connection error, 30 ends a failed activation, and
 * any other role toasts the generic error.
 */
public final class RequestCallback implements ResponseListener, ErrorListener {
    public final int role;
    public final BaseActivity activity;

    public RequestCallback(int role, BaseActivity activity) {
        this.role = role;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The user-data answer: its remaining time goes to Main's txt_remain_time.
        ((MainActivity) activity).remainTimeText.setText(((JSONObject) response).optString("remain_time"));
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // Each role casts to its screen: 27 and 29 need a SplashActivity and 30 an
        // EnterCodeActivity, so a mismatched pairing throws ClassCastException.
        switch (role) {
            case 26:
                return;
            case 27:
            case 29:
                ((SplashActivity) activity).showConnectionError();
                return;
            case 30:
                ((EnterCodeActivity) activity).waitLayout.setVisibility(View.INVISIBLE);
                // then the generic toast
            default:
                // Roles without a case of their own, such as 25, end here with the generic error
                // toast.
                Toast.makeText(activity, activity.getString(R.string.error_in_get_date), Toast.LENGTH_SHORT).show();
        }
    }
}
