/*
 * Shows group recipients as rows with a name, a round profile picture and one action button. The
 * button's visibility, label and enabled state are chosen on each bind from the recipient and from
 * the adapter's flags: memberId versus creatorId, isAdmin, makeAdmin and makingGroupCreator. Both
 * the row and the button get the same click listener, and each carries its GroupRecipient as its
 * tag. Setters change flags without rebinding, so changes show only after addAdmin, addAll, clear
 * or an outside notify.
 */
package com.normevo.harvardclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevo.harvardclub.BaseApplication;
import com.normevo.harvardclub.R;
import com.normevo.harvardclub.customviews.AnyButtonView;
import com.normevo.harvardclub.model.chat.GroupRecipient;
import com.normevo.harvardclub.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class BuddiesListAdapter extends RecyclerView.Adapter<BuddiesListAdapter.BuddisChatHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so addAll and clear change
     * the caller's list as well.
     */
    private List<GroupRecipient> buddiesList = new ArrayList<>();
    View.OnClickListener listener;
    private Context mContext;
    private int memberId;
    /**
     * Compared with memberId on each bind to pick the creator or non-creator button rules.
     */
    private final int creatorId;
    /**
     * While false, no row shows the button unless makingGroupCreator is set.
     */
    private boolean isAdmin;
    /**
     * Picks the button label for other members: true gives "Make Admin", false gives "Remove".
     */
    private boolean makeAdmin;
    /**
     * Fixed at construction and applied after the other rules, so when set every row shows "Make
     * Creator", including the member's own row.
     */
    private boolean makingGroupCreator;

    /**
     * Turns admin mode on and rebinds every row so the buttons appear.
     */
    public void addAdmin()
    {
        try
        {
            setAdmin(true);
            notifyDataSetChanged();
        }
        catch (Exception e) {
            Utilities.log(e);
        }
    }

    /**
     * A null or empty argument just empties the list, so addAll(null) leaves zero rows.
     */
    public void addAll(ArrayList<GroupRecipient> recipientList)
    {
        try {
            if (recipientList != null && !recipientList.isEmpty()) {
                buddiesList.clear();
                buddiesList.addAll(recipientList);
            } else {
                buddiesList.clear();
            }
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Utilities.log(e);
        }
    }
    public void clear()
    {
        try
        {
            if(buddiesList!=null)
            {
                buddiesList.clear();
            }
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Utilities.log(e);
        }
    }

    public BuddiesListAdapter(Context context, List<GroupRecipient> buddiesList, View.OnClickListener listener, int creatorId, int memberId, boolean makingGroupCreator) {
        this.buddiesList = buddiesList;
        this.mContext = context;
        this.listener = listener;
        this.creatorId=creatorId;
        this.setMemberId(memberId);
        this.makingGroupCreator=makingGroupCreator;
    }

    @Override
    public BuddisChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without the parent, so the row's root layout_ attributes from the XML are not
        // applied.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_groups_buddies, null);
        BuddisChatHolder buddisChatHolder = new BuddisChatHolder(rowView);
        return buddisChatHolder;
    }

    @Override
    public void onBindViewHolder(BuddisChatHolder holder, int position) {
        // Get the data model based on position
        GroupRecipient dataModel = buddiesList.get(position);
        if (dataModel != null) {
            try {

                if(dataModel.isAdmin())
                {
                    holder.txtName.setText(dataModel.getRecipientName()+"(Admin)");

                }
                else
                {
                    holder.txtName.setText(dataModel.getRecipientName());
                }

                // If the recipient has no picture, the exception is logged and the rest of this
                // row's binding is skipped, including the buttons, listeners and theme.
                String url = Utilities.getEncryptedImageUrl(dataModel.getRecipientPicture().getImageInfo());
                Picasso.with(mContext)
                        .load(url)
                        .placeholder(R.drawable.ic_chat_place_holder)
                        .transform(new CropCircleTransformation())
                        .into(holder.profilePicture);

                 // Example: with creatorId 5, memberId 5 and isAdmin true, the row with
                 // recipientId 5 shows a disabled "Admin" and every other row shows an enabled
                 // "Remove" or "Make Admin".
                 if(getMemberId()==creatorId)
                 {

                     // Every branch sets visibility, and the rows that act re-enable the button,
                     // so a recycled holder never keeps a button state from another row.
                     if(isAdmin()==false)
                     {
                         holder.btnAdmin.setVisibility(View.GONE);
                     }
                     else {
                         if(dataModel.getRecipientId()==getMemberId()){
                             holder.btnAdmin.setVisibility(View.VISIBLE);
                             holder.btnAdmin.setEnabled(false);
                             holder.btnAdmin.setText("Admin");
                         }
                         else{
                             holder.btnAdmin.setVisibility(View.VISIBLE);
                             holder.btnAdmin.setEnabled(true);
                             holder.btnAdmin.setText((isMakeAdmin() == false) ? "Remove" : "Make Admin");
                             holder.btnAdmin.setTag(dataModel);
                             holder.btnAdmin.setOnClickListener(listener);
                         }
                     }
                 }
                 else
                 {
                     // A member who is not the creator never sees a button on their own row, even
                     // in admin mode.
                     if(isAdmin()==false)
                     {
                         holder.btnAdmin.setVisibility(View.GONE);
                     } else {
                         if(dataModel.getRecipientId()==getMemberId()) {
                             holder.btnAdmin.setVisibility(View.GONE);
                         }
                         else {
                             holder.btnAdmin.setVisibility(View.VISIBLE);
                             holder.btnAdmin.setEnabled(true);
                             holder.btnAdmin.setText((isMakeAdmin() == false) ? "Remove" : "Make Admin");
                             holder.btnAdmin.setTag(dataModel);
                             holder.btnAdmin.setOnClickListener(listener);
                         }
                     }

                 }

                 // No setEnabled call here, so the enabled state set above is kept, and the
                 // creator's own row stays disabled.
                 if(makingGroupCreator)
                 {
                     holder.btnAdmin.setVisibility(View.VISIBLE);
                     holder.btnAdmin.setText("Make Creator");
                     holder.btnAdmin.setOnClickListener(listener);
                     holder.btnAdmin.setTag(dataModel);
                 }
                // The listener gets the recipient from the clicked view's tag, whether the click
                // was on the row or on the button.
                holder.linParent.setTag(dataModel);
                holder.linParent.setOnClickListener(listener);


                // Theme styling runs on every bind, so recycled rows are styled again.
                BaseApplication.themeManager.applyH2TextStyle(holder.txtName);
                BaseApplication.themeManager.applyCustomFontColor(holder.txtName, "#323C47");
                BaseApplication.themeManager.applyCustomFontColor(holder.btnAdmin, "#323C47");


            } catch (Exception e) {

                Utilities.log(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return buddiesList!=null?buddiesList.size():0;
    }
    /**
     * Looks up the row's views once, so each bind only sets their values.
     */
    public class BuddisChatHolder extends RecyclerView.ViewHolder {

       TextView txtName;
       LinearLayout linParent;
       ImageView profilePicture;
       AnyButtonView btnAdmin;
        public BuddisChatHolder(View itemView) {
            super(itemView);
            linParent=(LinearLayout)itemView.findViewById(R.id.linParent);
            profilePicture=(ImageView)itemView.findViewById(R.id.profilePicture);
            txtName=(TextView)itemView.findViewById(R.id.txtName);
            btnAdmin=(AnyButtonView)itemView.findViewById(R.id.btnAdmin);

        }
    }
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isMakeAdmin() {
        return makeAdmin;
    }

    /**
     * Does not rebind the rows, so the new label shows only after a refresh.
     */
    public void setMakeAdmin(boolean makeAdmin) {
        this.makeAdmin = makeAdmin;
    }


}
