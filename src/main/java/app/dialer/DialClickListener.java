/*
 * Opens the phone's dialer with the number typed on DialpadActivity, using SIM flags fixed when
 * the listener is built. It picks a branch from the dual-SIM flag and the two readiness flags,
 * builds an ACTION_DIAL intent with a tel: URI, adds a slot extra on dual-SIM phones, and starts
 * it from the activity. Branches that find no number fall through to a toast asking for one.
 * Branches where all SIMs are ready, or none is, only log.
 */
package app.dialer;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;

public final class DialClickListener implements View.OnClickListener {
    /**
     * The flags are captured at construction, so SIM state changes after the listener is set go
     * unseen until a new listener replaces it.
     */
    public final boolean dualSim;

    public final boolean sim1Ready;

    public final DialpadActivity activity;

    public final boolean sim2Ready;

    public DialClickListener(DialpadActivity dialpadActivity, boolean dualSim, boolean sim1Ready, boolean sim2Ready) {
        this.activity = dialpadActivity;
        this.dualSim = dualSim;
        this.sim1Ready = sim1Ready;
        this.sim2Ready = sim2Ready;
    }

    @Override
    public final void onClick(View view) {
        String telUri;
        Intent intent;
        DialpadActivity dialpadActivity = this.activity;
        boolean dualSim = this.dualSim;
        boolean sim1Ready = this.sim1Ready;
        boolean sim2Ready = this.sim2Ready;


        // Dual SIM: with both ready, nothing is dialled. With only SIM 1 ready, slot 0 is used.
        // With only SIM 2 ready, slot 1 is used. A trailing '#' is sent as %23, as on one SIM.
        if (dualSim) {
            if (sim1Ready && sim2Ready) {
                Log.e("dialog==>", " ready");
                return;
            }
            if (sim1Ready && !sim2Ready) {
                if (dialpadActivity.numberField.getText().length() != 0) {
                    // The last character is read only after the length check, so an empty field
                    // never reaches charAt.
                    if (!(dialpadActivity.numberField.getText().toString().charAt(dialpadActivity.numberField.getText().length() - 1) == '#')) {
                        Log.e("isDualSIM==>", " sim 1");
                        intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + dialpadActivity.numberField.getText().toString()));
                        // Slot index 0 stands for SIM 1 here, and the SIM 2 branch sends 1 under
                        // the same key.
                        intent.putExtra("com.android.phone.extra.slot", 0);
                        dialpadActivity.startActivity(intent);
                        return;
                    }
                    Log.e("isDualSIM==>", "sim 1" + dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1));
                    intent = new Intent("android.intent.action.DIAL");
                    StringBuilder builder = new StringBuilder();
                    builder.append("===>");
                    builder.append(dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1));
                    builder.append(Uri.encode("#"));
                    Log.e("btn_sim1", builder.toString());
                    // The '#' must be percent-encoded, because Uri.parse would otherwise read it
                    // as the start of a fragment and leave it out of the number. Example: "12#"
                    // becomes "tel:12%23".
                    intent.setData(Uri.parse("tel:" + dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1) + Uri.encode("#")));
                    intent.putExtra("com.android.phone.extra.slot", 0);
                    dialpadActivity.startActivity(intent);
                    return;
                }
            } else {
                if (sim1Ready || !sim2Ready) {
                    // Neither SIM ready: as on a single-SIM phone, this only logs.
                    Log.e("dialog==>", " insert sim");
                    return;
                }
                // Reached only with SIM 2 ready and SIM 1 not. An empty field skips this block and
                // ends at the toast.
                if (dialpadActivity.numberField.getText().length() != 0) {
                    if (!(dialpadActivity.numberField.getText().toString().charAt(dialpadActivity.numberField.getText().length() - 1) == '#')) {
                        Log.e("isDualSIM==>", " sim 2");
                        intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + dialpadActivity.numberField.getText().toString()));
                        intent.putExtra("com.android.phone.extra.slot", 1);
                        dialpadActivity.startActivity(intent);
                        return;
                    }
                    Log.e("isDualSIM==>", "sim 2" + dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1));
                    intent = new Intent("android.intent.action.DIAL");
                    StringBuilder builder = new StringBuilder();
                    builder.append("===>");
                    builder.append(dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1));
                    builder.append(Uri.encode("#"));
                    Log.e("btn_sim1", builder.toString());
                    intent.setData(Uri.parse("tel:" + dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1) + Uri.encode("#")));
                    intent.putExtra("com.android.phone.extra.slot", 1);
                    dialpadActivity.startActivity(intent);
                    return;
                }
            }
        } else if (sim1Ready || sim2Ready) {
            // On a single-SIM phone, two ready flags still only log and return without dialling.
            if (sim1Ready && sim2Ready) {
                Log.e("dialog==>", " ready");
                return;
            }
            if (dialpadActivity.numberField.getText().length() != 0) {
                // Follows the same trailing-'#' rule as the dual-SIM branches, but no slot extra
                // is added.
                boolean endsWithHash = dialpadActivity.numberField.getText().toString().charAt(dialpadActivity.numberField.getText().length() - 1) == '#';

                if (endsWithHash) {
                    String number = dialpadActivity.numberField.getText().toString().substring(0, dialpadActivity.numberField.getText().length() - 1);
                    Log.e("single sim==>", "direct call" + number);
                    intent = new Intent("android.intent.action.DIAL");
                    StringBuilder builder = new StringBuilder();
                    builder.append("===>");
                    builder.append(number);
                    builder.append(Uri.encode("#"));
                    Log.e("single sim", builder.toString());
                    telUri = "tel:" + number + Uri.encode("#");
                } else {
                    Log.e("single sim==>", "direct call");
                    telUri = "tel:" + dialpadActivity.numberField.getText().toString();
                    // Both paths leave intent and telUri set, so one setData and one startActivity
                    // below serve them both.
                    intent = new Intent("android.intent.action.DIAL");
                }

                intent.setData(Uri.parse(telUri));
                dialpadActivity.startActivity(intent);
                return;
            }
        } else {
            Log.e("dialog==>", " insert sim");
            return;
        }
        // Reached from every branch that found the number field empty: SIM 1 only or SIM 2 only on
        // a dual-SIM phone, or one ready SIM on a single-SIM phone.
        Toast.makeText(dialpadActivity.getApplicationContext(), "Please Enter Number!", Toast.LENGTH_SHORT).show();
    }
}
