/*
 * Shows stored DPR records as a scrollable list, with a coloured status badge on each row and a
 * text filter. The adapter keeps two lists: the one it draws from, which filter rewrites in place,
 * and a snapshot taken at construction that filter reads from. Binding a row fills its labels,
 * attaches a click that opens MainActivity for that record, and queries the answer table to choose
 * the badge. ButterKnife fills each holder's view fields when the holder is built.
 */
package com.zenvarex.monitor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvarex.monitor.MainActivity;
import com.zenvarex.monitor.R;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.util.AppConstant;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DprListAdapter extends RecyclerView.Adapter<DprListAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's own list object, so filter's clear and add calls change it for the
     * caller too.
     */
    private List<Dprtbl> list;
    /**
     * Copy of the rows as they were at construction. filter always rebuilds from it, so rows added
     * to list after construction are not in it and the next filter call drops them.
     */
    private List<Dprtbl> newItemList;

    public DprListAdapter(Context context, List<Dprtbl> list) {
        this.context = context;
        this.list = list;
        newItemList = new ArrayList<>();
        newItemList.addAll(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_dpr_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Dprtbl item = list.get(position);
        holder.textView41.setText("DPR NO: " + item.getDprcode());
        holder.textView47.setText("DPR Cost: Rs. " + item.getCostofdpr());
        holder.textView43.setText("Patchname: " + item.getPatchname());
        holder.textView44.setText("Village: " + item.getVillage());
        holder.textView45.setText("Panchayat: " + item.getPanchayet());
        holder.textView46.setText("Block: " + item.getBlock());
        holder.textView48.setText("District: " + item.getDistrict());

        holder.parentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MainActivity.class);
                // Extras keyed "uuid" and "dprno" carry the clicked record's identity to
                // MainActivity.
                intent.putExtra("uuid", item.getUuid());
                intent.putExtra("dprno", item.getDprcode());

                context.startActivity(intent);
            }
        });


        // Both queries run on every bind. They match answer rows by the current user in
        // AppConstant.useruuid and by dprno equal to this record's DPR code, and values are
        // compared as text, so "47" and "1" must be stored as those exact strings.
        List<Questionanswertranstbl> questionanswertranstbls = Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("useruuid").eq(AppConstant.useruuid))
                .where(Condition.prop("dprno").eq(item.getDprcode()))
                .where(Condition.prop("questioncode").eq("47"))
                .where(Condition.prop("isexported").eq("1"))
                .list();

        List<Questionanswertranstbl> questionanswertranstbl1 = Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("useruuid").eq(AppConstant.useruuid))
                .where(Condition.prop("dprno").eq(item.getDprcode()))
                .where(Condition.prop("isexported").eq("1"))
                .list();

        // Badge order matters: an exported answer to question code "47" gives GREEN, any other
        // exported answer for the DPR gives ORANGE, and none gives RED. The second query's rows
        // include the first's, so it has to be tested second. Example: exported answers with codes
        // "12" and "47" give GREEN, and "12" alone gives ORANGE.
        if(questionanswertranstbls.size() > 0){
            holder.textView65.setText("GREEN");
            holder.textView65.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        } else if (questionanswertranstbl1.size() > 0) {
            holder.textView65.setText("ORANGE");
            holder.textView65.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
        } else {
            holder.textView65.setText("RED");
            holder.textView65.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void filter(String text) {
        // Matching ignores case in the device locale. An empty query restores every snapshot row;
        // otherwise a row stays when its block equals the query exactly or its DPR code contains
        // it. Example: "ab" keeps block "AB" and code "XAB-1" but not block "ABC". Rows whose
        // block or DPR code is null drop out of any non-empty search.
        String charText = text.toLowerCase(Locale.getDefault());
        list.clear();
        if(charText.length() == 0) {
            list.addAll(newItemList);
        } else {
            for(Dprtbl dprtbl : newItemList) {
                if(dprtbl.getBlock() != null && dprtbl.getDprcode() != null) {
                    if(dprtbl.getBlock().toLowerCase(Locale.getDefault()).equals(charText) ||
                            dprtbl.getDprcode().toLowerCase(Locale.getDefault()).contains(charText)) {
                        list.add(dprtbl);
                    }
                }
            }
        }
        // Any number of rows may have changed, so every row is redrawn.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView41) TextView textView41;
        @BindView(R.id.textView43) TextView textView43;
        @BindView(R.id.textView44) TextView textView44;
        @BindView(R.id.textView45) TextView textView45;
        @BindView(R.id.textView46) TextView textView46;
        @BindView(R.id.textView47) TextView textView47;
        @BindView(R.id.textView48) TextView textView48;
        @BindView(R.id.imageView29) ImageView imageView29;
        @BindView(R.id.imageView30) ImageView imageView30;
        @BindView(R.id.textView49) TextView textView49;
        @BindView(R.id.parentContainer) ConstraintLayout parentContainer;
        @BindView(R.id.textView65) TextView textView65;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
