/*
 * Looks up the receipt row's views once per inflated row. The package-private fields let
 * ReceiptAdapter set text and listeners directly. Each id must exist in the inflated layout.
 */
package cn.lorleria.yd.print.adapter.receipt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

public class ReceiptViewHolder extends RecyclerView.ViewHolder {
    TextView tv_serial_no;

    TextView tv_raw_name;
    TextView tv_batch;
    TextView tv_qty;
    TextView tv_print_qty;

    /**
     * The container that gets the selected state and the click listener for the whole row.
     */
    LinearLayout ll_container;

    public ReceiptViewHolder(View itemView) {
        super(itemView);
        tv_serial_no = itemView.findViewById(R.id.tv_serial_no);
        tv_raw_name = itemView.findViewById(R.id.tv_raw_name);
        tv_batch=itemView.findViewById(R.id.tv_batch);
        tv_qty = itemView.findViewById(R.id.tv_qty);
        tv_print_qty = itemView.findViewById(R.id.tv_print_qty);
        ll_container = itemView.findViewById(R.id.ll_container);
    }
}
