/*
 * Holds the views of one adapter_bluetooth row. They are looked up once at construction, so
 * BluetoothAdapter can set the address and name text and attach the row click listener to the
 * container.
 */
package cn.lorleria.yd.print.adapter.bluetooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

public class BluetoothViewHolder extends RecyclerView.ViewHolder {
    TextView tv_device_address;
    TextView tv_device_name;
    LinearLayout ll_container;

    public BluetoothViewHolder(View itemView) {
        super(itemView);
        tv_device_address = itemView.findViewById(R.id.tv_device_address);
        tv_device_name = itemView.findViewById(R.id.tv_device_name);
        ll_container = itemView.findViewById(R.id.ll_container);
    }
}
