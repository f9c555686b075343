/*
 * Serves as one click handler for two adapters, with its behaviour chosen by the action that the
 * constructor sets. Action 0 looks up the tapped call log entry in CallLogFragment.callLogs and
 * starts a direct CALL intent through the adapter's context. Any other action builds the
 * favourite-contact dialog and resolves the contact's number through
 * FavContactAdapter.lookupNumber. It then wires the dialog's remove, call and message cards to
 * FavDialogClickListener instances, which share the same position and dialog.
 */
package peldaza.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import app.calllog.CallLogFragment;

import model.CallLogEntry;
import model.FavContact;

public final class CallLogClickListener implements View.OnClickListener {

    // 0: call the call log entry, 1: open the favourite contact dialog
    public final int action;
    /**
     * Holds either a CallLogAdapter or a FavContactAdapter, and onClick casts it according to
     * action, so the two values must agree; only the constructors set them, always in matching
     * pairs.
     */
    public final Object target;
    /**
     * The row index captured when the row was bound; it indexes the matching list at tap time.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any action other than 0 takes the favourite-dialog branch.
        switch (action) {
            case 0:
                CallLogAdapter callLogAdapter = (CallLogAdapter) this.target;
                callLogAdapter.getClass();
                CallLogEntry callLogEntry = CallLogFragment.callLogs.get(this.position);
                // ACTION_CALL starts the call at once instead of showing the dialer; without the
                // CALL_PHONE permission, startActivity throws a SecurityException.
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + callLogEntry.number));
                callLogAdapter.context.startActivity(intent);
                Log.e("positon_name", "" + callLogEntry.number);
                Log.e("positon_position", "" + this.position);
                return;
            default:
                FavContactAdapter favContactAdapter = (FavContactAdapter) this.target;
                int defaultIndex = FavContactAdapter.defaultIndex;
                favContactAdapter.getClass();
                final Dialog dialog = new Dialog(favContactAdapter.context);
                dialog.setContentView(R.layout.dialog_fav_user);
                // The transparent window background replaces the default dialog frame, so only the
                // layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                final FavContact favContact = favContactAdapter.contacts.get(this.position);
                final String number = favContactAdapter.lookupNumber(favContact.name, favContactAdapter.context);
                TextView nameView = (TextView) dialog.findViewById(R.id.name);
                TextView numberView = (TextView) dialog.findViewById(R.id.number);
                // lookupNumber returns the text "Unsaved" when no device contact matches, and the
                // stored favourite name is then shown in the number field instead.
                if (number.equals("Unsaved")) {
                    numberView.setText(favContact.name);
                } else {
                    numberView.setText(number);
                }
                nameView.setText(favContact.name);
                // The remove card gets the four-argument constructor (action 2) with the
                // FavContact. The call and message cards get the looked-up number, which may be
                // "Unsaved", with action 0 or 1.
                dialog.findViewById(R.id.cv_remove).setOnClickListener(new FavDialogClickListener(favContactAdapter, this.position, favContact, dialog));
                dialog.findViewById(R.id.cv_call).setOnClickListener(new FavDialogClickListener(favContactAdapter, number, this.position, dialog, 0));
                dialog.findViewById(R.id.cv_message).setOnClickListener(new FavDialogClickListener(favContactAdapter, number, this.position, dialog, 1));
                dialog.show();
                return;
        }
    }

    public CallLogClickListener(CallLogAdapter callLogAdapter, int position) {
        this.action = 0;
        this.target = callLogAdapter;
        this.position = position;
    }

    public CallLogClickListener(FavContactAdapter favContactAdapter, int position) {
        this.action = 1;
        this.target = favContactAdapter;
        this.position = position;
    }
}
