/*
 * Handles the three cards of the favourite-contact dialog built by CallLogClickListener. value
 * holds the looked-up number string for call (0) and SMS (1), and the FavContact for remove (2);
 * each constructor keeps one of these pairings. Call and SMS use the contact's stored name when
 * the number is "Unsaved", record the result in adapter.selectedNumber and start the intent.
 * Remove reloads favourites from LockedContactDb, deletes by position, then refreshes the static
 * adapter and grid on FavContactActivity. Every branch ends by dismissing the dialog.
 */
package peldaza.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;

import model.FavContact;

import database.LockedContactDb;

public final class FavDialogClickListener implements View.OnClickListener {
    // 0: call, 1: send an SMS, 2: remove from favourites
    public final int action;
    public final FavContactAdapter adapter;
    public final int position;
    public final Dialog dialog;
    /**
     * onClick casts this to String or to FavContact depending on action.
     */
    public final Object value;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                String lookedUpNumber = (String) this.value;
                // For example, value "Unsaved" with the stored name "12345" dials "tel:12345".
                String callNumber = lookedUpNumber.equals("Unsaved")?adapter.contacts.get(position).name:lookedUpNumber;
                adapter.selectedNumber = callNumber;
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + adapter.selectedNumber));
                adapter.context.startActivity(intent);
                // Dismissing happens only after startActivity returns, so if it throws, the dialog
                // stays open.
                dialog.dismiss();
                return;
            case 1:
                String smsNumber = (String) this.value;
                if (smsNumber.equals("Unsaved")) {
                    smsNumber = adapter.contacts.get(position).name;
                }
                adapter.selectedNumber = smsNumber;
                Context context = adapter.context;
                Intent smsIntent = new Intent("android.intent.action.VIEW");
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", smsNumber);
                context.startActivity(smsIntent);
                dialog.dismiss();
                return;
            default:
                FavContact favToRemove = (FavContact) this.value;
                // Reopens the database and reloads favourites, so position refers to the stored
                // order rather than to the adapter's earlier list.
                adapter.database=new LockedContactDb(adapter.context);
                adapter.contacts=adapter.database.getFavorites();
                FavContact stored = adapter.contacts.get(position);
                // Deletes rows whose phone_number column equals the favourite's name field, as
                // read from the freshly loaded list at this position.
                adapter.database.db.delete("locked_contact", "phone_number = ?", new String[]{String.valueOf(stored.name)});
                // Also deletes every row with a null name or with the literal text "null" as its
                // name.
                adapter.database.db.delete("locked_contact", "name IS NULL OR name = ?", new String[]{"null"});
                adapter.database.close();
                // Removes the entry from the reloaded list that the adapter now holds; position
                // must be within that list.
                adapter.contacts.remove(position);
                // The refresh goes through FavContactActivity's static favAdapter and favGrid,
                // which must already be set; they are not necessarily this.adapter.
                FavContactActivity.favAdapter.notifyDataSetChanged();
                FavContactActivity.favGrid.invalidateViews();
                Toast.makeText(adapter.context, favToRemove.name+" Removed", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                return;
        }
    }

    public FavDialogClickListener(FavContactAdapter favContactAdapter, String number, int position, Dialog dialog, int action) {
        this.action = action;
        this.adapter = favContactAdapter;
        this.value = number;
        this.position = position;
        this.dialog = dialog;
    }

    public FavDialogClickListener(FavContactAdapter favContactAdapter, int position, FavContact favContact, Dialog dialog) {
        this.action = 2;
        this.adapter = favContactAdapter;
        this.position = position;
        this.value = favContact;
        this.dialog = dialog;
    }

}
