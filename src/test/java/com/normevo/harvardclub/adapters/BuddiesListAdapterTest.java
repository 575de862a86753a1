/*
 * Binds BuddiesListAdapter to a RecyclerView with three group recipients and checks each row's
 * name and admin-button text for different viewers. Rows exist only after layout() runs measure
 * and layout by hand. bind sets who views the list, compared against the fixed creator id 7.
 * addAdmin, setMakeAdmin and the makingGroupCreator flag then change which button label shows.
 * Clicks go to clicked::add, which records the button view; that view's tag carries the row's
 * GroupRecipient. JUnit makes a new instance for each test, so list and clicked start empty every
 * time.
 */
package com.normevo.harvardclub.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.normevo.harvardclub.R;
import com.normevo.harvardclub.model.chat.GroupRecipient;
import com.normevo.harvardclub.utils.NorthstarJSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The group-chat member list bound in a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class BuddiesListAdapterTest {

    /**
     * Passed to the adapter as the creator's id and equal to Ann's recipientId; MEMBER is Ben's
     * id.
     */
    private static final int CREATOR = 7;
    private static final int MEMBER = 9;

    /**
     * Built on the application context with no activity, so nothing lays it out until layout() is
     * called.
     */
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    /**
     * Views given to the click listener, in click order.
     */
    private final ArrayList<View> clicked = new ArrayList<>();

    /** Ann (7) is the creator and an admin, Ben (9) and Cy (11) are members; no picture URL, so Picasso shows the placeholder. */
    @SuppressWarnings("unchecked")
    private static ArrayList<GroupRecipient> recipients() throws Exception {
        String json = "[{\"recipientId\":7,\"recipientName\":\"Ann\",\"admin\":true,\"recipientPicture\":{\"imageInfo\":{}}},"
                + "{\"recipientId\":9,\"recipientName\":\"Ben\",\"recipientPicture\":{\"imageInfo\":{}}},"
                + "{\"recipientId\":11,\"recipientName\":\"Cy\",\"recipientPicture\":{\"imageInfo\":{}}}]";
        // Jackson first parses to plain maps and lists, then NorthstarJSON converts them to
        // GroupRecipient, which is the same two-step route a reply payload takes.
        Object payload = new ObjectMapper().readValue(json, Object.class);
        // For list input the conversion yields an ArrayList, which this unchecked cast relies on.
        return (ArrayList<GroupRecipient>) NorthstarJSON.getJsonEncodedObjectGson(payload, GroupRecipient.class);
    }

    /**
     * memberId is the viewing member; CREATOR is always passed as the creator, so bind(CREATOR,
     * ...) makes the viewer the creator.
     */
    private BuddiesListAdapter bind(int memberId, boolean makingGroupCreator) throws Exception {
        BuddiesListAdapter adapter = new BuddiesListAdapter(RuntimeEnvironment.getApplication(), recipients(),
                clicked::add, CREATOR, memberId, makingGroupCreator);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Without this pass the list has no child views and getChildAt returns null.
        layout();
        return adapter;
    }

    private void layout() {
        // A 1600-pixel height is enough room for all three rows, so a child index equals its
        // adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString();
    }

    private Button button(int row) {
        return list.getChildAt(row).findViewById(R.id.btnAdmin);
    }

    /** The button's text, or "gone". */
    private String action(int row) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read "gone".
        return button(row).getVisibility() == View.VISIBLE ? button(row).getText().toString() : "gone";
    }

    @Test
    public void creatorSeesNamesAndAdminActions() throws Exception {
        BuddiesListAdapter adapter = bind(CREATOR, false);
        // All three rows fit, and Ann's admin flag adds the "(Admin)" suffix to her name.
        assertEquals(3, list.getChildCount());
        assertEquals("Ann(Admin)", name(0));
        assertEquals("Ben", name(1));
        assertEquals("gone", action(1));

        adapter.addAdmin();
        // A fresh layout pass lets the rows show what addAdmin changed before they are read.
        layout();
        // The viewer's own row, Ann as creator, shows a disabled "Admin" button.
        assertEquals("Admin", action(0));
        assertFalse(button(0).isEnabled());
        // The own row's holder, bound again for Ben, takes clicks again.
        adapter.onBindViewHolder((BuddiesListAdapter.BuddisChatHolder) list.getChildViewHolder(list.getChildAt(0)), 1);
        assertTrue(button(0).isEnabled());
        assertEquals("Remove", action(1));
        // The listener receives the button itself, and the button's tag is the recipient of its
        // row.
        button(1).performClick();
        assertSame(button(1), clicked.get(0));
        assertEquals("Ben", ((GroupRecipient) clicked.get(0).getTag()).getRecipientName());

        adapter.setMakeAdmin(true);
        // setMakeAdmin alone changes no rows on screen; notifyDataSetChanged and layout make the
        // rows bind again.
        adapter.notifyDataSetChanged();
        layout();
        // Cy, a non-admin, is offered "Make Admin" in this mode.
        assertEquals("Make Admin", action(2));
    }

    @Test
    public void adminWhoIsNotTheCreatorGetsNoButtonOnOwnRow() throws Exception {
        // Ben views the list, so Ann's row is another member's row and row 1 is his own.
        BuddiesListAdapter adapter = bind(MEMBER, false);
        // Before addAdmin, even the creator's row has no button.
        assertEquals("gone", action(0));

        adapter.addAdmin();
        layout();
        // After addAdmin, every row but the viewer's own shows "Remove", including the creator's.
        assertEquals("Remove", action(0));
        assertEquals("gone", action(1));
        assertEquals("Remove", action(2));
    }

    @Test
    public void makeCreatorModeOffersEveryRow() throws Exception {
        // In make-creator mode every row shows the button, the viewer's own row too.
        bind(CREATOR, true);
        for (int row = 0; row < 3; row++) {
            assertEquals("Make Creator", action(row));
        }
        button(2).performClick();
        // The click on row 2 reports Cy through the button's tag.
        assertEquals("Cy", ((GroupRecipient) clicked.get(0).getTag()).getRecipientName());
    }

    @Test
    public void addAllReplacesAndClearEmpties() throws Exception {
        BuddiesListAdapter adapter = bind(CREATOR, false);
        ArrayList<GroupRecipient> two = recipients();
        two.remove(0);

        // addAll replaces the list rather than appending: Ben and Cy leave two rows, with Ben
        // first.
        adapter.addAll(two);
        layout();
        assertEquals(2, list.getChildCount());
        assertEquals("Ben", name(0));

        adapter.clear();
        layout();
        assertEquals(0, list.getChildCount());

        adapter.addAll(recipients());
        // A full list followed by addAll(null) ends with zero items, so null empties the adapter
        // the way clear does.
        adapter.addAll(null);
        layout();
        assertEquals(0, adapter.getItemCount());
    }
}
