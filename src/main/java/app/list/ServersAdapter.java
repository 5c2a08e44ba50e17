/*
 * RecyclerView adapter for the servers screen that binds each Server to an item_server row (flag,
 * name, city, ping, premium badge) and routes taps through a callback. Rows come straight from the
 * public servers list. The same free-or-subscribed test decides both whether the premium badge
 * shows and whether a tap is passed on or answered with a toast.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brilelin.ovpn.data.models.Server;
import com.sogpt.pixvpn.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FragmentFunction;
import app.consent.BillingHolder;
import app.main.ServersFragment;

/**
 * The servers list: the auto row first, then the servers. A tap hands the server to the callback;
 * premium servers need a subscription.
 */
public final class ServersAdapter extends SelectableAdapter<ServersAdapter.Holder> {
    public final Context context;
    public final FragmentFunction callback;
    /**
     * getItems returns this same list object, so edits made through it change what gets bound;
     * they reach the screen only after a notify call.
     */
    public final ArrayList<Server> servers = new ArrayList<>();

    public ServersAdapter(Context context, FragmentFunction callback) {
        this.context = context;
        this.callback = callback;
    }

    public ServersAdapter(ServersFragment fragment) {
        this(fragment.requireContext(), new FragmentFunction(fragment, 7));
    }

    public final List<Server> getItems() {
        return servers;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Server server = servers.get(position);
        holder.flag.setImageDrawable(server.getFlagDrawable(context, context.getDrawable(R.drawable.ic_flag_base)));
        holder.name.setText(server.getLocationName(context));
        holder.city.setText(server.getCity());
        // Only a ping above 0 is printed, through the ping_ms format; 0 or less leaves the field
        // empty.
        holder.ping.setText(server.getPing() > 0 ? context.getString(R.string.ping_ms, server.getPing()) : "");
        // The badge is hidden when the server is free or a subscription is active. For example, a
        // paid server with no subscription shows it, and tapping that row gives the
        // subscription_required toast instead of calling back.
        holder.premium.setVisibility(server.isFree() || BillingHolder.getInstance().getSubscriptionActivated() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public final class Holder extends SelectableViewHolder implements View.OnClickListener {
        public final ImageView flag, premium;
        public final TextView name, city, ping;

        public Holder(View view) {
            // Passing the outer adapter lets the long-click path reach its item listener.
            super(view, ServersAdapter.this);
            flag = view.findViewById(R.id.flag);
            premium = view.findViewById(R.id.premium);
            name = view.findViewById(R.id.name);
            city = view.findViewById(R.id.city);
            ping = view.findViewById(R.id.ping);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it matches the list even if rows moved since
            // binding.
            Server server = servers.get(getAdapterPosition());
            if (server.isFree() || BillingHolder.getInstance().getSubscriptionActivated()) {
                callback.invoke(server);
            } else {
                Toast.makeText(context, R.string.subscription_required, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
