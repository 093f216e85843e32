/*
 * Shows a list of GoodsEntity price cards in a RecyclerView and keeps one row marked as selected
 * by its index. onBindViewHolder fills each card from the list entry at its position and crosses
 * out the original price. It then picks the highlighted or plain colors and background by
 * comparing that position with currentPosition. A tap moves currentPosition to the tapped card,
 * which rebinds every row, and then passes the position and entity to the listener given to
 * setOnItemClick. refreshData swaps the backing list and rebinds in the same way.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Index of the highlighted card. It starts at 0, so the first entry shows as selected before
     * any tap, and it is never checked against the list size.
     */
    private int currentPosition=0;
    private List<GoodsEntity> goodsEntityList;
    /**
     * A single span object, created once in the constructor and attached to the new
     * SpannableString built on every bind.
     */
    private StrikethroughSpan strikethroughSpan;
    private SpannableString spannableString;

    private OnListClickListener<GoodsEntity> onItemClick;

    public VipPriceAdapter(Context context, List<GoodsEntity> goodsEntityList) {
        this.mContext = context;
        this.goodsEntityList = goodsEntityList;
        strikethroughSpan = new StrikethroughSpan();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new ViewHolder(contentView);
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
       //初始化数据
        GoodsEntity goodsEntity=goodsEntityList.get(position);

        holder.tvVipName.setText(goodsEntity.getGoods_name());

        holder.tvVipName.setSelected(true);

        String origin_price = "原价：" + goodsEntity.getOriginal_price();

        spannableString = new SpannableString(origin_price);
        // The strike runs from index 0 to the full length, so the text prefix is crossed out along
        // with the price.
        spannableString.setSpan(strikethroughSpan, 0, origin_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText("¥"+goodsEntity.getGoods_price());
        // When vip_type is above 100, the original price is hidden with INVISIBLE rather than
        // GONE, so the view keeps its space and the card layout does not shift. Both branches are
        // needed because a recycled holder keeps the visibility from its last bind.
        if(goodsEntity.getVip_type()>100){
            holder.tvOriginPrice.setVisibility(View.INVISIBLE);
        }
        else {
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
        }

        // Each branch sets all three colors and the background, because a recycled holder would
        // otherwise keep the look of the row it showed before.
        if (currentPosition==position){

            holder.tvOriginPrice.setTextColor(Color.parseColor("#fff7d2aa"));
            holder.tvFirstPrice.setTextColor(Color.parseColor("#fff7d2aa"));
            holder.tvVipName.setTextColor(Color.parseColor("#fff7d2aa"));
            holder.clContainer.setBackgroundResource(R.drawable.ic_aa_xz);
        }else {
            holder.tvOriginPrice.setTextColor(Color.parseColor("#93949E"));
            holder.tvFirstPrice.setTextColor(Color.parseColor("#93949E"));
            holder.tvVipName.setTextColor(Color.parseColor("#93949E"));
            holder.clContainer.setBackgroundResource(R.drawable.ic_aa_wxz);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time rather than taken from the
                // bind, so it stays correct if items moved after binding. The selection is updated
                // before the callback, so the listener already sees the new value through
                // getCurrentPosition.
                setCurrentPosition(holder.getAbsoluteAdapterPosition());
                if (onItemClick!=null){
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(),goodsEntity);
                }
            }
        });

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinding the whole list is what repaints both the previously selected row and the newly
        // selected one.
        notifyDataSetChanged();
    }

    public void refreshData(List<GoodsEntity> data){
        // The reference is replaced and currentPosition is kept. If the new list has no entry at
        // that index, no row matches and none is highlighted.
        this.goodsEntityList=data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return goodsEntityList.size();
    }

    /**
     * Holds the four views of one card, looked up by id once when the holder is created, so later
     * binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout clContainer;
        public TextView tvVipName;
        public TextView tvOriginPrice;
        public TextView tvFirstPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            clContainer=itemView.findViewById(R.id.cl_container);
            tvVipName=itemView.findViewById(R.id.tvVipName);
            tvFirstPrice =itemView.findViewById(R.id.tvFirstPrice);
            tvOriginPrice=itemView.findViewById(R.id.tvOriginPrice);
        }
    }
}
