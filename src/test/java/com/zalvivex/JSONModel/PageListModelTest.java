/*
 * Checks PageListModel.parsePage. Items come from the "items" array, and isLast becomes true when
 * index reaches pages, when length is below size, or when the text is not JSON.
 */
package com.zalvivex.JSONModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvivex.JSONModel.Main.Item.BannerItem;

import org.junit.Test;

/** The paging rule every list screen rests on: when to stop asking for the next page. */
public class PageListModelTest {
    @Test
    public void parsesItemsAndTellsTheLastPage() {
        PageListModel<BannerItem> page = PageListModel.parsePage(
                "{\"items\":[{\"link\":\"a\"},{\"link\":\"b\"}],\"pages\":3,\"index\":1,\"size\":2,\"length\":2}",
                BannerItem.class);
        assertEquals(2, page.items.size());
        assertEquals("b", page.items.get(1).link);
        assertFalse(page.isLast());
        // Index 3 of 3 pages is the last page.
        page.index = 3;
        assertTrue(page.isLast());
    }

    @Test
    public void shortPageIsLastAndBadJsonGivesAnEmptyPage() {
        // Length 7 below size 10 counts as last, even though index 1 is far from 9 pages.
        assertTrue(PageListModel.parsePage("{\"pages\":9,\"index\":1,\"size\":10,\"length\":7}", BannerItem.class).isLast());
        PageListModel<BannerItem> bad = PageListModel.parsePage("not json", BannerItem.class);
        // Text that is not JSON yields an empty item list rather than an exception.
        assertTrue(bad.items.isEmpty());
        assertTrue(bad.isLast());
    }
}
