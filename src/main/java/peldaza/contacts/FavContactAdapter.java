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

/**
 * Grid adapter for favourites. Each tile's background uses colors at the same index, so colors
 * needs at least as many entries as contacts.
 */
public class FavContactAdapter extends BaseAdapter {
    public static final int defaultIndex = 0;
    public LockedContactDb database;
    public ArrayList<String> colors;
    public Context context;
    public List<FavContact> contacts;
    public String selectedNumber;

    public FavContactAdapter(List<FavContact> list, ArrayList<String> arrayList, Context context2) {
        this.contacts = list;
        this.context = context2;
        this.colors = arrayList;
        new ArrayList().addAll(this.contacts);
    }
    /**
     * Returns the first phone number whose display name contains str. LIKE with % on both ends
     * means "Ann" also matches "Joanna". Returns "Unsaved" instead of null when nothing matches.
     */
    public final String lookupNumber(String str, Context context2) {
        Cursor query = context2.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "display_name like ?", new String[]{"%" + str + "%"}, null);
        // Only the first row is read. With several matches, which one wins depends on the
        // provider's default order.
        String str2 = query.moveToFirst() ? query.getString(0) : null;
        query.close();
        return str2 == null ? "Unsaved" : str2;
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return this.contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    @SuppressLint({"WrongConstant", "InflateParams"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.fav_list_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.name);
        TextView textView2 = (TextView) view.findViewById(R.id.number);
        CardView cardView = (CardView) view.findViewById(R.id.rl_main);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_call);
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // anything else.
        cardView.setCardBackgroundColor(Color.parseColor(this.colors.get(i)));
        ImageView imageView2 = (ImageView) view.findViewById(R.id.avatar_unknown);
        final FavContact favContact = (FavContact) this.contacts.get(i);
        // Runs a contacts query for every tile on every getView call, on the calling thread.
        String lookupNumber = lookupNumber(favContact.name, this.context);

        if (lookupNumber.equals("Unsaved")) {
            textView2.setText(favContact.name);
        }else
            textView2.setText(lookupNumber);

        textView.setText(favContact.name);
        // The call icon uses CallLogClickListener's favourite branch, which opens the dialog
        // rather than placing a call.
        imageView.setOnClickListener(new CallLogClickListener(this,i));

        return view;
    }
}
