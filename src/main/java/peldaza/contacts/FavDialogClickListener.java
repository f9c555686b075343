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

/**
 * Buttons of the favourite dialog. value is the looked-up number (a String) for actions 0 and 1,
 * and the FavContact for action 2. Every action dismisses the dialog.
 */
public final class FavDialogClickListener implements View.OnClickListener {
    // 0: call, 1: send an SMS, 2: remove from favourites
    public final int action;
    public final FavContactAdapter adapter;
    public final int position;
    public final Dialog dialog;
    public final Object value;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                String str = (String) this.value;
                // "Unsaved" means no contact matched, so the favourite's name field is used as the
                // number.
                String fav_user_name = str.equals("Unsaved")?adapter.contacts.get(position).name:str;
                // selectedNumber is set first because the intent below reads it back.
                adapter.selectedNumber = fav_user_name;
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + adapter.selectedNumber));
                adapter.context.startActivity(intent);
                dialog.dismiss();
                return;
            case 1:
                String str2 = (String) this.value;
                if (str2.equals("Unsaved")) {
                    str2 = adapter.contacts.get(position).name;
                }
                adapter.selectedNumber = str2;
                Context context = adapter.context;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setType("vnd.android-dir/mms-sms");
                intent2.putExtra("address", str2);
                context.startActivity(intent2);
                dialog.dismiss();
                return;
            default:
                int i = this.position;
                FavContact removeFav_user = (FavContact) this.value;
                Dialog dialog=this.dialog;
                // Reopens the database and reloads favourites, so index i refers to the stored
                // order rather than to the adapter's earlier list.
                adapter.database=new LockedContactDb(adapter.context);
                adapter.contacts=adapter.database.getFavorites();
                FavContact stored = adapter.contacts.get(i);
                // The row key is phone_number, and the favourite's name field is the value matched
                // against it.
                adapter.database.db.delete("locked_contact", "phone_number = ?", new String[]{String.valueOf(stored.name)});
                adapter.database.db.delete("locked_contact", "name IS NULL OR name = ?", new String[]{"null"});
                adapter.database.close();
                // Removing from the reloaded list keeps the adapter in step with the table. Then
                // the static favAdapter and favGrid in FavContactActivity are refreshed.
                adapter.contacts.remove(i);
                FavContactActivity.favAdapter.notifyDataSetChanged();
                FavContactActivity.favGrid.invalidateViews();
                Toast.makeText(adapter.context, removeFav_user.name+" Removed", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                return;
        }
    }

    public FavDialogClickListener(FavContactAdapter favContactAdapter, String str, int i, Dialog dialog2, int i2) {
        this.action = i2;
        this.adapter = favContactAdapter;
        this.value = str;
        this.position = i;
        this.dialog = dialog2;
    }

    public FavDialogClickListener(FavContactAdapter favContactAdapter, int i, FavContact fav_user, Dialog dialog2) {
        this.action = 2;
        this.adapter = favContactAdapter;
        this.position = i;
        this.value = fav_user;
        this.dialog = dialog2;
    }

}
