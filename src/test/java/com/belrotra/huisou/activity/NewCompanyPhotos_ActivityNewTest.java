/*
 * Checks the company photo screen end to end. A logo and outside photos are picked through the
 * image picker, one photo is deleted and the set is submitted. The server's gallery and the
 * reloaded company page must then match what the screen held.
 */
package com.belrotra.huisou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belrotra.huisou.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NewCompanyPhotos_ActivityNewTest extends CompanyAppTest {

    @Test
    public void pickedLogoAndPhotoAreUploadedAndSavedAndTheCompanyPageReloads() {
        int id = storedCompany();
        // The logo before the edit, kept to prove that a new one was saved.
        String oldLogo = call("GET", "companies/" + id, null).get("logo").getAsString();
        NewCompanyDetails_ActivityNew page = launch(NewCompanyDetails_ActivityNew.class,
                new Intent(app, NewCompanyDetails_ActivityNew.class).putExtra("company_id", String.valueOf(id)));
        click(page, R.id.Rl_company_photos);
        NewCompanyPhotos_ActivityNew photos = open(page, NewCompanyPhotos_ActivityNew.class);
        RecyclerView outside = photos.findViewById(R.id.Rv_exterior);
        // Two adapter items and two laid-out children are awaited so that child 1 can be clicked.
        until(() -> outside.getAdapter().getItemCount() == 2 && outside.getChildCount() == 2);
        click(photos, R.id.img_addLog);
        pick(photos, "logo.png");
        settle(1000);
        outside.getChildAt(1).performClick();
        // Child 1 opens the picker for outside photos; two files are picked at once, which raises
        // the count to four.
        pick(photos, "front.png", "gate.png");
        until(() -> outside.getAdapter().getItemCount() == 4);
        settle(1000);
        // Deleting one of the four leaves the two outside photos the server must hold, in the
        // order of ExteriorList.
        outside.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Blanking the page's label means the final wait can only pass if the page reloads after
        // the submit.
        type(page, R.id.Txt_short_name, "");
        click(photos, R.id.Txt_submit);
        until(photos::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject stored = call("GET", "companies/" + id, null);
        JsonArray outsidePhotos = stored.getAsJsonObject("company_galleries").getAsJsonArray("outside_photos");
        assertEquals(2, outsidePhotos.size());
        for (int i = 0; i < 2; i++) assertEquals(photos.ExteriorList.get(i), outsidePhotos.get(i).getAsJsonObject().get("path").getAsString());
        // The inside photos are untouched, and the coordinate from storedCompany survives.
        assertEquals(1, stored.getAsJsonObject("company_galleries").getAsJsonArray("inside_photos").size());
        assertNotEquals(oldLogo, stored.get("logo").getAsString());
        assertEquals("31.3,120.6", stored.get("coordinate").getAsString());
        until(() -> text(page, R.id.Txt_short_name).equals("顺达"));
    }
}
