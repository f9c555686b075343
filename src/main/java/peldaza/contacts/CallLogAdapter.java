/*
 * Shows call history rows in a RecyclerView, reading every entry from the static
 * CallLogFragment.callLogs list instead of a list held by the adapter. getItemCount and
 * onBindViewHolder both index that shared list, so under the usual RecyclerView rules it must not
 * change without the adapter being notified. Each row shows the name (or the number when there is
 * no name), the time, the duration and a direction icon. Tapping the card hands this adapter and
 * the row position to CallLogClickListener, which places the call.
 */
package peldaza.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.application.voice_caller_dialer.R;

import java.util.List;

import app.calllog.CallLogFragment;

import model.CallLogEntry;

public class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * CallLogClickListener reads this context when it starts the call intent.
     */
    public Context context;
    public List<String> names;

    /**
     * Caches the row's child views once at creation, so later binds do no view lookups.
     */
    public static class CallLogViewHolder extends RecyclerView.ViewHolder {
        public CardView clickLayout;
        public TextView duration;
        public TextView name;
        public TextView time;
        public ImageView type;

        public CallLogViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.tv_name);
            this.time = (TextView) view.findViewById(R.id.tv_time);
            this.type = (ImageView) view.findViewById(R.id.iv_type);
            this.duration = (TextView) view.findViewById(R.id.tv_duration);
            this.clickLayout = (CardView) view.findViewById(R.id.clicklayout);
        }
    }

    @Override
    public int getItemCount() {
        return CallLogFragment.callLogs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new CallLogViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calllog_list_item, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CallLogViewHolder.
        CallLogViewHolder callLogViewHolder = (CallLogViewHolder) holder;
        CallLogEntry callLogEntry = CallLogFragment.callLogs.get(position);
        // Null and empty names both fall back to the number; for example, name "" with number
        // "12345" shows "12345".
        if (callLogEntry.name == null || callLogEntry.name.equals("")) {
            callLogViewHolder.name.setText(callLogEntry.number);
        } else {
            callLogViewHolder.name.setText(callLogEntry.name);
        }
        callLogViewHolder.time.setText(callLogEntry.dateText);
        // The raw duration value gets an "s" suffix with no conversion, so 125 shows "125s" rather
        // than minutes.
        callLogViewHolder.duration.setText(callLogEntry.duration + "s");
        // The type strings match without regard to case, so "incoming" and "INCOMING" pick the
        // same icon.
        if (callLogEntry.type != null) {
            if (callLogEntry.type.equalsIgnoreCase("Incoming")) {
                callLogViewHolder.type.setImageResource(R.drawable.ic_incomming);
            }
            if (callLogEntry.type.equalsIgnoreCase("Outgoing")) {
                callLogViewHolder.type.setImageResource(R.drawable.ic_outgoing);
            }
            if (callLogEntry.type.equalsIgnoreCase("Missed")) {
                callLogViewHolder.type.setImageResource(R.drawable.ic_misscall);
            }
            // Visibility is set in both branches because recycled holders keep the visibility left
            // by their previous row.
            callLogViewHolder.type.setVisibility(View.VISIBLE);
        } else {
            callLogViewHolder.type.setVisibility(View.GONE);
        }
        // A new listener is created on each bind and captures this position; the entry is looked
        // up in callLogs again when the card is tapped.
        callLogViewHolder.clickLayout.setOnClickListener(new CallLogClickListener(this,position));
        Log.e("positon", "" + position);
        Log.e("positon_name", "" + callLogEntry.number);
        Log.e("positon_name", "" + callLogEntry.name);
    }

    public CallLogAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }
}
