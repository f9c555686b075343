/*
 * A RecyclerView adapter for ContactItem rows that also acts as a SectionIndexer for a fast-scroll
 * letter index. Rows are bound from contacts, while the section letters come from the separate
 * names list. getSections builds sectionStarts, so it has to run before getPositionForSection.
 * updateList swaps both lists and redraws every row. Each bind attaches three ContactClickListener
 * instances, each carrying the row position and an action code for dial, SMS or call.
 */
package peldaza.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.ArrayList;
import java.util.List;

import model.ContactItem;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    /**
     * Reassigned on every bind, so it holds only the most recently bound item.
     */
    public ContactItem current;
    public Context context;
    /**
     * ContactClickListener reads this list by position when a row is tapped.
     */
    public ArrayList<ContactItem> contacts;
    public List<String> names;

    /**
     * The index in names where each section begins, parallel to the array returned by getSections;
     * it stays null until getSections has run.
     */
    public ArrayList<Integer> sectionStarts;

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public TextView firstLetter;
        public CardView mainCard;
        public ImageView smsButton,callButton;

        public ContactViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            number = (TextView) view.findViewById(R.id.number);
            mainCard = (CardView) view.findViewById(R.id.cv_main);
            firstLetter = (TextView) view.findViewById(R.id.tv_contact_first_letter);
            smsButton = (ImageView) view.findViewById(R.id.btn_sms);
            callButton = (ImageView) view.findViewById(R.id.btn_call);

        }
    }
    /**
     * Both lists are replaced by reference without being copied, and sectionStarts stays as it was
     * until getSections runs again.
     */
    public void updateList(ArrayList<ContactItem> newContacts, List<String> newNames) {
        contacts = newContacts;
        names = newNames;
        Log.e("updateList", "===>" + contacts.size());
        // A full refresh rebinds every visible row, because no finer change information is
        // available.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_list_item, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContactViewHolder.
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        // An exception while filling the text is printed and not rethrown, and the listeners
        // below are still set. An empty name shows no first letter.
        try {
            Log.e("onBindViewHolder", "position-->" + position);
            this.current = this.contacts.get(position);
            contactViewHolder.number.setText(this.current.number);
            contactViewHolder.name.setText(this.current.name);
            // The initial is the upper-cased first character, so "bob" shows "B".
            contactViewHolder.firstLetter.setText(this.current.name.isEmpty() ? "" : ""+Character.toUpperCase(this.contacts.get(position).name.charAt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card opens the dialer (0), the SMS button opens messaging (1) and the call button
        // calls directly (2).
        contactViewHolder.mainCard.setOnClickListener(new ContactClickListener(this,position,0));

        contactViewHolder.smsButton.setOnClickListener(new ContactClickListener(this,position,1));
        contactViewHolder.callButton.setOnClickListener(new ContactClickListener(this,position,2));
    }

    /**
     * Both lists must be non-null here, because their sizes are read for logging.
     */
    public ContactsAdapter(Context context, List<String> names, ArrayList<ContactItem> contacts) {
        this.context = context;
        this.names = names;
        this.contacts = contacts;
        Log.e("RecyclerViewAdapter: ", "" + this.names.size());
        Log.e("RecyclerViewAdapter: ", "" + contacts.size());
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Maps a section to its first row; with sectionStarts [0, 2], section 1 returns 2.
        return this.sectionStarts.get(sectionIndex).intValue();
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // The capacity of 26 is only a size hint, since digits and other first characters also
        // form sections. Duplicates are found by contains on the upper-cased letter. For example,
        // names ["adam", "Alice", "bob"] give sections ["A", "B"] and sectionStarts [0, 2]. Every
        // name must be non-empty, because charAt(0) throws on "".
        ArrayList sections = new ArrayList(26);
        this.sectionStarts = new ArrayList<>(26);
        int size = this.names.size();
        for (int i = 0; i < size; i++) {
            String firstChar = String.valueOf(this.names.get(i).charAt(0));
            String letter = firstChar.toUpperCase();
            if (!sections.contains(letter)) {
                sections.add(letter);
                this.sectionStarts.add(Integer.valueOf(i));
            }
        }
        return sections.toArray(new Object[sections.size()]);
    }
}
