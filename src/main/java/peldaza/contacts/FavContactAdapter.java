/*
 * A BaseAdapter that shows favourite contacts as coloured cards. Each row resolves its phone
 * number when it is drawn, by querying the device contacts by name through lookupNumber, and shows
 * the stored name when nothing matches. colors is indexed by the same position as contacts, so it
 * needs at least as many entries. The call icon hands this adapter and the position to
 * CallLogClickListener, which opens the action dialog. FavDialogClickListener later writes
 * contacts, database and selectedNumber on this adapter.
 */
package peldaza.contacts;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.ArrayList;
import java.util.List;

import model.FavContact;

import database.LockedContactDb;

public class FavContactAdapter extends BaseAdapter {
    public static final int defaultIndex = 0;
    /**
     * Not opened here; FavDialogClickListener assigns a new LockedContactDb when removing a
     * favourite.
     */
    public LockedContactDb database;
    /**
     * Colour strings for Color.parseColor, such as "#FF8800"; a string it cannot parse makes it
     * throw IllegalArgumentException.
     */
    public ArrayList<String> colors;
    public Context context;
    public List<FavContact> contacts;
    /**
     * Set by FavDialogClickListener to the number it calls or messages.
     */
    public String selectedNumber;

    public FavContactAdapter(List<FavContact> contacts, ArrayList<String> colors, Context context) {
        this.contacts = contacts;
        this.context = context;
        this.colors = colors;
        new ArrayList().addAll(this.contacts);
    }
    /**
     * Returns the first phone number whose display name contains name. LIKE with % on both ends
     * means "Ann" also matches "Joanna". Returns "Unsaved" instead of null when nothing matches.
     */
    public final String lookupNumber(String name, Context ctx) {
        // Reads only the phone-number data column of phone rows. The name is passed as a bound
        // argument, but any % or _ inside it still act as LIKE wildcards.
        Cursor query = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "display_name like ?", new String[]{"%" + name + "%"}, null);
        // moveToFirst is false when there are no rows, so an empty result becomes "Unsaved".
        String number = query.moveToFirst() ? query.getString(0) : null;
        query.close();
        return number == null ? "Unsaved" : number;
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    @SuppressLint({"WrongConstant", "InflateParams"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.fav_list_item, null);
        }
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView numberView = (TextView) view.findViewById(R.id.number);
        CardView cardView = (CardView) view.findViewById(R.id.rl_main);
        ImageView callIcon = (ImageView) view.findViewById(R.id.img_call);
        // colors.get(position) throws IndexOutOfBoundsException when there are fewer colours than
        // contacts.
        cardView.setCardBackgroundColor(Color.parseColor(this.colors.get(position)));
        ImageView avatarView = (ImageView) view.findViewById(R.id.avatar_unknown);
        final FavContact favContact = this.contacts.get(position);
        // Runs one content query per getView call, so each row that is redrawn queries the
        // contacts again.
        String lookupNumber = lookupNumber(favContact.name, this.context);

        if (lookupNumber.equals("Unsaved")) {
            numberView.setText(favContact.name);
        }else
            numberView.setText(lookupNumber);

        nameView.setText(favContact.name);
        callIcon.setOnClickListener(new CallLogClickListener(this,position));

        return view;
    }
}
