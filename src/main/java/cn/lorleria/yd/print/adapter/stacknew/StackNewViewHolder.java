/*
 * Caches the views of one pallet row so that StackNewAdapter can fill them without searching the
 * layout on each bind.
 */
package cn.lorleria.yd.print.adapter.stacknew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

public class StackNewViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are package-private so that StackNewAdapter, in the same package, can set their
     * text and click listener directly.
     */
    TextView tv_serial_no;
    TextView tv_adapter_barcode;
    TextView tv_adapter_model_spec;
    TextView tv_adapter_batch;
    TextView tv_adapter_cust_name;
    TextView tv_adapter_length;

    LinearLayout ll_container;


    public StackNewViewHolder(View itemView) {
        super(itemView);

        // Each lookup runs once per inflated row. An ID absent from the layout leaves its field
        // null.
        tv_serial_no = itemView.findViewById(R.id.tv_serial_no);
        tv_adapter_barcode = itemView.findViewById(R.id.tv_adapter_barcode);
        tv_adapter_model_spec = itemView.findViewById(R.id.tv_adapter_model_spec);
        tv_adapter_batch = itemView.findViewById(R.id.tv_adapter_batch);
        tv_adapter_cust_name = itemView.findViewById(R.id.tv_adapter_cust_name);
        tv_adapter_length = itemView.findViewById(R.id.tv_adapter_length);
        ll_container = itemView.findViewById(R.id.ll_container);

    }
}
