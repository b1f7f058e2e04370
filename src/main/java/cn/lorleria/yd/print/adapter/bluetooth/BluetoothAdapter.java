/*
 * RecyclerView adapter that lists Bluetooth devices, showing each device's address and name and
 * passing a row tap to the BluetoothCallback along with that device.
 */
package cn.lorleria.yd.print.adapter.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

import java.util.List;

public class BluetoothAdapter extends RecyclerView.Adapter<BluetoothViewHolder> {
    private List<BluetoothDevice> responses;
    private Context mContext;
    private BluetoothCallback callback;

    public BluetoothAdapter(Context context, List<BluetoothDevice> res, BluetoothCallback callback) {
        mContext = context;
        responses = res;
        this.callback = callback;
    }

    /**
     * Only replaces the list reference; the RecyclerView is not notified here.
     */
    public void setData(List<BluetoothDevice> data) {
        responses = data;
    }

    /**
     * Empties the list object itself, which the caller may also hold; a null list is ignored.
     */
    public void clearData() {
        if (responses == null) {
            return;
        }
        responses.clear();
    }

    @Override
    public BluetoothViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bluetooth, viewGroup, false);
        return new BluetoothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BluetoothViewHolder holder, int position) {
        holder.tv_device_address.setText(responses.get(position).getAddress());
        // A device that reports no name is shown with a fixed placeholder label.
        if (responses.get(position).getName() == null) {
            holder.tv_device_name.setText("未知设备");
        } else {
            holder.tv_device_name.setText(responses.get(position).getName());
        }
        // A tap anywhere in the row container reports the device at this position.
        holder.ll_container.setOnClickListener(view -> callback.onBleItemClick(responses.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return responses == null ? 0 : responses.size();
    }

}
