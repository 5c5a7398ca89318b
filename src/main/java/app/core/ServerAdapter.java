/*
 * Binds a list of ServerItem objects to single TextView rows and routes taps through select, whose
 * effect depends on mode. Mode 0 updates MainActivity in place. Mode 1 returns to MainActivity
 * with the chosen link as an extra and closes the picker.
 */
package app.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.MainActivity;

import java.util.ArrayList;

/**
 * A row per server. Mode 0 (MainActivity's best servers): a tap makes that server the one to
 * connect to. Mode 1 (the picker): a tap sends the server back to MainActivity as a choice.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    public final BaseActivity activity;
    /**
     * A raw ArrayList: every element must be a ServerItem, or binding throws ClassCastException.
     */
    public final ArrayList servers;
    public final int mode;

    public ServerAdapter(BaseActivity activity, ArrayList servers, int mode) {
        this.activity = activity;
        this.servers = servers;
        this.mode = mode;
    }

    public static final class Holder extends BaseViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must itself be a TextView, since binding casts itemView to one.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ServerItem item = (ServerItem) servers.get(position);
        ((TextView) holder.itemView).setText(item.name);
        // A disabled view takes touches without firing its click listener, so servers with enabled
        // false cannot be chosen.
        holder.itemView.setEnabled(item.enabled);
        // A new listener is set on every bind because recycled rows would otherwise keep the
        // previous item's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(item);
            }
        });
    }

    public void select(ServerItem item) {
        if (mode == 0) {
            // Mode 0 requires the adapter's activity to be a MainActivity.
            MainActivity main = (MainActivity) activity;
            main.selectedServerLink = item.link;
            main.selectCountryText.setText(item.name);
            return;
        }
        // CLEAR_TOP brings an existing MainActivity forward and finishes the screens above it; the
        // sender extra marks the intent as a selection.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(activity.getString(R.string.s_sender), activity.getString(R.string.s_select))
                .putExtra(activity.getString(R.string.s_server_link) + StringCipher.m(-92446836864313L), item.link));
        activity.finish();
    }
}
