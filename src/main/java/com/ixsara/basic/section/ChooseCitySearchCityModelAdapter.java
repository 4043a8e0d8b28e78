/*
 * Shows a list of CityModel items as one-line titles and passes a tapped item to an
 * ISearchItemClickInterface listener. setCityModels replaces the backing list and refreshes the
 * whole view. clear() empties the current list in place. A row gets a click handler only if a
 * listener is present when that row is bound, so set the listener before the list is shown.
 */
package com.ixsara.basic.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCitySearchCityModelAdapter extends RecyclerView.Adapter<ChooseCitySearchCityModelAdapter.ItemViewHolder> {
    private List<CityModel> cityModels = new ArrayList<>();
    private ISearchItemClickInterface itemClickListener;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private Context context;

    public void setItemClickListener(ISearchItemClickInterface itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ChooseCitySearchCityModelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public interface ISearchItemClickInterface {
        void itemClicked(CityModel item);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so a later clear() empties that
     * same caller-owned list.
     */
    public void setCityModels(List<CityModel> cityModels) {
        this.cityModels = cityModels;
        notifyDataSetChanged();
    }

    public void clear() {
        cityModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityModels.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_search_city_model, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CityModel cityModel = cityModels.get(position);
        holder.titleView.setText(cityModel.getfMName());
        // Rows bound while no listener is set get no handler until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.itemClicked(cityModel);
                }
            });
        }

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
        }
    }
}
