/*
 * Finds the pallet row's six views once, when the row is created, so each bind only sets text and
 * the click listener. The fields are package-private so StackItemAdapter can reach them directly.
 * Each id must exist in the adapter_stack_item layout, since findViewById returns null for an id
 * missing from the inflated view.
 */
package cn.lorleria.yd.print.adapter.stackdisable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

public class StackItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_serial_no;
    TextView tv_stack_disable_adapter_barcode;
    TextView tv_stack_disable_adapter_batch;
    TextView tv_stack_disable_adapter_Length;
    TextView tv_stack_disable_adapter_CreateTime;
    /**
     * Holds the click listener for the whole row.
     */
    LinearLayout ll_container;

    public StackItemViewHolder(View itemView) {
        super(itemView);
        tv_serial_no = itemView.findViewById(R.id.tv_serial_no);
        tv_stack_disable_adapter_barcode = itemView.findViewById(R.id.tv_stack_disable_adapter_barcode);
        tv_stack_disable_adapter_batch = itemView.findViewById(R.id.tv_stack_disable_adapter_batch);
        tv_stack_disable_adapter_Length = itemView.findViewById(R.id.tv_stack_disable_adapter_Length);
        tv_stack_disable_adapter_CreateTime = itemView.findViewById(R.id.tv_stack_disable_adapter_CreateTime);
        ll_container = itemView.findViewById(R.id.ll_container);
    }
}
