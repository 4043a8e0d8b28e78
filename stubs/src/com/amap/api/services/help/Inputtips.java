// Stand-in for AMap's Inputtips (AMap suggests places from its servers): the places StandInPlaces knows
// whose name or address holds the keyword, in the query's city. Results arrive on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInAsync;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public InputtipsQuery getQuery() { return query; }
    public void setQuery(InputtipsQuery q) { query = q; }
    public void setInputtipsListener(InputtipsListener l) { listener = l; }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().trim().isEmpty())
            throw new AMapException("keyword is needed", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        List<Tip> out = new ArrayList<>();
        for (PoiItem p : StandInPlaces.search(query.getKeyword(), query.getCity())) {
            Tip t = new Tip();
            t.setID(p.getPoiId());
            t.setName(p.getTitle());
            t.setDistrict(p.getProvinceName() + p.getCityName() + p.getAdName());
            t.setAdcode(p.getAdCode());
            t.setAddress("");   // the street address, which the stand-in's places don't have
            t.setPostion(p.getLatLonPoint());
            out.add(t);
        }
        return out;
    }

    public void requestInputtipsAsyn() {
        InputtipsListener l = listener;
        StandInAsync.post(() -> {
            if (l == null) return;
            try {
                l.onGetInputtips(requestInputtips(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                l.onGetInputtips(new ArrayList<>(), e.getErrorCode());
            }
        });
    }
}
