/*
 * Shows a list of pallet-load detail records as numbered rows and reports row taps to a
 * StackNewCallback. StackNewViewHolder holds each row's views, and onBindViewHolder fills them
 * with formatted text from the record at that position. The adapter and its caller share one list:
 * setData swaps the reference, and clearData empties that same list, so the caller's list changes
 * too.
 */
package cn.lorleria.yd.print.adapter.stacknew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class StackNewAdapter extends RecyclerView.Adapter<StackNewViewHolder> {

    private Context mContext;
    private List<LoadPalletDetailResponse> responses;
    private StackNewCallback callback;

    public StackNewAdapter(Context context, List<LoadPalletDetailResponse> responses, StackNewCallback callback) {
        mContext = context;
        this.responses = responses;
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and rebinds every row, so a
     * change in size is handled.
     */
    public void setData(List<LoadPalletDetailResponse> responses) {
        this.responses = responses;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place rather than dropping the reference, so the list the caller
     * passed in is cleared as well. With a null list, only the refresh runs.
     */
    public void clearData() {
        if (this.responses != null) {
            this.responses.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public StackNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_stack_new, parent, false);
        return new StackNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StackNewViewHolder holder, int position) {
        // Rows are numbered in reverse: with 3 records, position 0 shows "3" and position 2 shows
        // "1".
        holder.tv_serial_no.setText(String.valueOf(responses.size() - position));
        // Each label is a string resource used as a format pattern, with the record's value as its
        // argument.
        holder.tv_adapter_barcode.setText(StringUtils.getString(R.string.string_stack_new_BarCode, responses.get(position).getBarCode()));
        holder.tv_adapter_model_spec.setText(StringUtils.getString(R.string.string_stack_new_ModelSpec, responses.get(position).getModelSpec()));
        holder.tv_adapter_batch.setText(StringUtils.getString(R.string.string_stack_new_Batch, responses.get(position).getBatch()));
        holder.tv_adapter_cust_name.setText(StringUtils.getString(R.string.string_stack_new_CustName, responses.get(position).getCustName()));
        holder.tv_adapter_length.setText(StringUtils.getString(R.string.string_stack_new_Length, responses.get(position).getLength()));
        // The click hands back the record and the position captured when this row was bound.
        holder.ll_container.setOnClickListener(view -> {
            callback.onItemClick(responses.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which has no null check, is not asked
        // to bind any row.
        return responses == null ? 0 : responses.size();
    }


}
