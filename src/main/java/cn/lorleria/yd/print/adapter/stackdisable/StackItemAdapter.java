/*
 * Lists pallet details in a RecyclerView. Each row shows a one-based number, a code, the batch,
 * the length and the creation time. Unlike the receipt and raw-request adapters, it keeps no
 * selection: a tap only passes the item and its position to the callback. The list is held by
 * reference, so setData replaces it and clearData empties the caller's list. Both redraw every
 * row.
 */
package cn.lorleria.yd.print.adapter.stackdisable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class StackItemAdapter extends RecyclerView.Adapter<StackItemViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<LoadPalletResponse.PalletDetail> responses;
    private StackItemCallback callback;

    public StackItemAdapter(Context mContext, List<LoadPalletResponse.PalletDetail> responses, StackItemCallback callback) {
        this.mContext = mContext;
        this.responses = responses;
        this.callback = callback;
    }

    public void setData(List<LoadPalletResponse.PalletDetail> responses) {
        this.responses = responses;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's own list in place, since the adapter keeps that reference, and
     * rebinds the rows.
     */
    public void clearData() {
        if (responses != null) {
            responses.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public StackItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View target = LayoutInflater.from(mContext).inflate(R.layout.adapter_stack_item, parent, false);
        return new StackItemViewHolder(target);
    }

    @Override
    public void onBindViewHolder(StackItemViewHolder holder, final int position) {
        holder.tv_serial_no.setText(String.valueOf(position + 1));


        // The customer code is shown when it has content. ObjectUtils.isEmpty treats null and an
        // empty string alike, so in either case the bar code is shown instead.
        String barcode = ObjectUtils.isEmpty(responses.get(position).getCustCode()) ? responses.get(position).getBarCode() : responses.get(position).getCustCode();
        holder.tv_stack_disable_adapter_barcode.setText(StringUtils.getString(R.string.string_stack_adapter_barcode, barcode));
        holder.tv_stack_disable_adapter_batch.setText(StringUtils.getString(R.string.string_stack_adapter_batch, responses.get(position).getBatch()));
        holder.tv_stack_disable_adapter_Length.setText(StringUtils.getString(R.string.string_stack_adapter_Length, responses.get(position).getLength()));
        holder.tv_stack_disable_adapter_CreateTime.setText(StringUtils.getString(R.string.string_stack_adapter_CreateTime, responses.get(position).getCreateTime()));

        // No selection flag is changed and no redraw is requested; the row is only reported to the
        // callback.
        holder.ll_container.setOnClickListener(view -> callback.onItemClick(responses.get(position),position));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }

}
