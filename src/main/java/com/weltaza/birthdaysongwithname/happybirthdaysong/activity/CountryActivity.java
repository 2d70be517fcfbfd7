/*
 * Builds a list of 57 countries, each a CountryModel given a name string and a flag drawable, then
 * sorts it and publishes it in the countries field. The screen has the same blurred action bar and
 * resume-time native ad as the language screen. Back and done taps go to CountryClickListener with
 * codes 0 and 1. Once the list is filled, this activity, with its public recycler and country
 * list, is handed to TaskRunner with code 6 through runOnUiThread.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.CountryClickListener;
import unnamed.CountryComparator;
import unnamed.InflaterUtil;
import unnamed.MultiViewAdapter;
import unnamed.TaskRunner;

public class CountryActivity extends BaseMainActivity {
    public static final int initialIndex = 0;
    public ImageView backImage;
    public ImageView doneImage;
    public RecyclerView countryRecycler;
    public MultiViewAdapter countryAdapter;
    /**
     * Because the field is final, it is filled in place by a single addAll rather than reassigned,
     * and it receives the entries only after they have been sorted.
     */
    public final ArrayList countries = new ArrayList();

    @Override
    public final void onResume() {
        super.onResume();
        // onResume always follows onCreate, so the first ad call comes after the country list has
        // been built and handed to TaskRunner.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they search it.
        setContentView(R.layout.song_activity_country);

        View decorView = this.getWindow().getDecorView();

        // android.R.id.content is the parent of the inflated layout, so the blur samples
        // everything the activity draws.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);

        // The window background is captured so BlurView can paint it into cleared areas before
        // blurring the content root.
        Drawable windowBackground = decorView.getBackground();

        BlurView llActionBar = findViewById(R.id.llActionBar);
        BlurViewFacade blurConfig = llActionBar.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        // A radius of 1.0f keeps the blur light. Auto update redraws it whenever the views under
        // the bar change, and the fixed-matrix flag tells BlurView that the bar does not move
        // relative to the root.
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setHasFixedTransformationMatrix(true);
        backImage = findViewById(R.id.imgBack);
        doneImage = findViewById(R.id.imgDone);
        countryRecycler = findViewById(R.id.rvCountryList);
        backImage.setOnClickListener(new CountryClickListener(this, 0));
        doneImage.setOnClickListener(new CountryClickListener(this, 1));
        // Working list for the chain below. Its entries reach countries only after it has been
        // sorted.
        ArrayList arrayList = new ArrayList();

        // Each step fills the current model, adds it to the list and starts the next one
        CountryModel n1 = new CountryModel();
        // The argument order is context, name string id, target model, flag drawable id. n1 is
        // filled here but only enters arrayList at the next call.
        InflaterUtil.setCountryData(this, R.string.United_States, n1, R.drawable.ic_united_states_flag);

        // Trace: after this call arrayList holds [n1], and n2 stays empty until the next line
        // fills it. Each model is stored when its successor is created, so the newest model is
        // always outside the list.
        CountryModel n2 = InflaterUtil.addAndCreateNext(arrayList, n1);
        InflaterUtil.setCountryData(this, R.string.United_Kingdom, n2, R.drawable.ic_united_kingdom_flag);

        CountryModel n3 = InflaterUtil.addAndCreateNext(arrayList, n2);
        InflaterUtil.setCountryData(this, R.string.Albania, n3, R.drawable.ic_albania_flag);
        CountryModel n4 = InflaterUtil.addAndCreateNext(arrayList, n3);
        // The order of these calls does not affect the final order, except between entries the
        // comparator treats as equal.
        InflaterUtil.setCountryData(this, R.string.India, n4, R.drawable.ic_india_flag);
        CountryModel n5 = InflaterUtil.addAndCreateNext(arrayList, n4);
        InflaterUtil.setCountryData(this, R.string.Argentina, n5, R.drawable.ic_argentina_flag);
        CountryModel n6 = InflaterUtil.addAndCreateNext(arrayList, n5);
        InflaterUtil.setCountryData(this, R.string.Austria, n6, R.drawable.ic_austria_flag);
        CountryModel n7 = InflaterUtil.addAndCreateNext(arrayList, n6);
        InflaterUtil.setCountryData(this, R.string.Australia, n7, R.drawable.ic_australia_flag);
        CountryModel n8 = InflaterUtil.addAndCreateNext(arrayList, n7);
        InflaterUtil.setCountryData(this, R.string.Bosnia, n8, R.drawable.ic_bosnia_flag);
        CountryModel n9 = InflaterUtil.addAndCreateNext(arrayList, n8);
        InflaterUtil.setCountryData(this, R.string.Belgium, n9, R.drawable.ic_belgium_flag);
        CountryModel n10 = InflaterUtil.addAndCreateNext(arrayList, n9);
        InflaterUtil.setCountryData(this, R.string.Bulgaria, n10, R.drawable.ic_bulgaria_flag);
        CountryModel n11 = InflaterUtil.addAndCreateNext(arrayList, n10);
        InflaterUtil.setCountryData(this, R.string.Brazil, n11, R.drawable.ic_brazil_flag);
        CountryModel n12 = InflaterUtil.addAndCreateNext(arrayList, n11);
        InflaterUtil.setCountryData(this, R.string.Belarus, n12, R.drawable.ic_belarus_flag);
        CountryModel n13 = InflaterUtil.addAndCreateNext(arrayList, n12);
        // Canada's flag and name are fetched from resources here and set on n13 directly, instead
        // of through setCountryData. n13 still joins the list at the next addAndCreateNext, like
        // the others.
        n13.setImage(this.getResources().getDrawable(R.drawable.ic_canada_flag));
        n13.setCountryName(this.getResources().getString(R.string.Canada));

        // The chain resumes with n13 as the previous model, so Canada is stored by this call.
        CountryModel n14 = InflaterUtil.addAndCreateNext(arrayList, n13);
        InflaterUtil.setCountryData(this, R.string.Switzerland, n14, R.drawable.ic_switzerlan_flagd);
        CountryModel n15 = InflaterUtil.addAndCreateNext(arrayList, n14);
        InflaterUtil.setCountryData(this, R.string.Chile, n15, R.drawable.ic_chile_flag);
        CountryModel n16 = InflaterUtil.addAndCreateNext(arrayList, n15);
        InflaterUtil.setCountryData(this, R.string.Colombia, n16, R.drawable.ic_colombia_flag);
        CountryModel n17 = InflaterUtil.addAndCreateNext(arrayList, n16);
        InflaterUtil.setCountryData(this, R.string.Costa_Rica, n17, R.drawable.ic_costa_rica_flag);
        CountryModel n18 = InflaterUtil.addAndCreateNext(arrayList, n17);
        InflaterUtil.setCountryData(this, R.string.Czech_Republic, n18, R.drawable.ic_czech_flag);
        CountryModel n19 = InflaterUtil.addAndCreateNext(arrayList, n18);
        InflaterUtil.setCountryData(this, R.string.Germany, n19, R.drawable.ic_germany_flag);
        CountryModel n20 = InflaterUtil.addAndCreateNext(arrayList, n19);
        InflaterUtil.setCountryData(this, R.string.Denmark, n20, R.drawable.ic_denmark_flag);
        CountryModel n21 = InflaterUtil.addAndCreateNext(arrayList, n20);
        InflaterUtil.setCountryData(this, R.string.Ecuador, n21, R.drawable.ic_ecuador_flag);
        CountryModel n22 = InflaterUtil.addAndCreateNext(arrayList, n21);
        InflaterUtil.setCountryData(this, R.string.Estonia, n22, R.drawable.ic_estonia_flag);
        CountryModel n23 = InflaterUtil.addAndCreateNext(arrayList, n22);
        InflaterUtil.setCountryData(this, R.string.Spain, n23, R.drawable.ic_spain_flag);
        CountryModel n24 = InflaterUtil.addAndCreateNext(arrayList, n23);
        InflaterUtil.setCountryData(this, R.string.France, n24, R.drawable.ic_france_flag);
        CountryModel n25 = InflaterUtil.addAndCreateNext(arrayList, n24);
        InflaterUtil.setCountryData(this, R.string.Greece, n25, R.drawable.ic_greece_flag);
        CountryModel n26 = InflaterUtil.addAndCreateNext(arrayList, n25);
        InflaterUtil.setCountryData(this, R.string.Croatia, n26, R.drawable.ic_croatia_flag);
        CountryModel n27 = InflaterUtil.addAndCreateNext(arrayList, n26);
        InflaterUtil.setCountryData(this, R.string.Hungary, n27, R.drawable.ic_hungary_flag);
        CountryModel n28 = InflaterUtil.addAndCreateNext(arrayList, n27);
        InflaterUtil.setCountryData(this, R.string.Ireland, n28, R.drawable.ic_ireland_flag);
        CountryModel n29 = InflaterUtil.addAndCreateNext(arrayList, n28);
        InflaterUtil.setCountryData(this, R.string.Italy, n29, R.drawable.ic_italy_flag);
        CountryModel n30 = InflaterUtil.addAndCreateNext(arrayList, n29);
        InflaterUtil.setCountryData(this, R.string.Japan, n30, R.drawable.ic_japan_flag);
        CountryModel n31 = InflaterUtil.addAndCreateNext(arrayList, n30);
        InflaterUtil.setCountryData(this, R.string.Kazakhstan, n31, R.drawable.ic_kazakhstan_flag);
        CountryModel n32 = InflaterUtil.addAndCreateNext(arrayList, n31);
        InflaterUtil.setCountryData(this, R.string.Liechtenstein, n32, R.drawable.ic_liechtenstein_flag);
        CountryModel n33 = InflaterUtil.addAndCreateNext(arrayList, n32);
        InflaterUtil.setCountryData(this, R.string.Lithuania, n33, R.drawable.ic_lithuania_flag);
        CountryModel n34 = InflaterUtil.addAndCreateNext(arrayList, n33);
        InflaterUtil.setCountryData(this, R.string.Luxembourg, n34, R.drawable.ic_luxembourg_flag);
        CountryModel n35 = InflaterUtil.addAndCreateNext(arrayList, n34);
        InflaterUtil.setCountryData(this, R.string.Latvia, n35, R.drawable.ic_latvia_flag);
        CountryModel n36 = InflaterUtil.addAndCreateNext(arrayList, n35);
        InflaterUtil.setCountryData(this, R.string.Moldova, n36, R.drawable.ic_moldova_flag);
        CountryModel n37 = InflaterUtil.addAndCreateNext(arrayList, n36);
        InflaterUtil.setCountryData(this, R.string.Montenegro, n37, R.drawable.ic_montenegro__flag);
        CountryModel n38 = InflaterUtil.addAndCreateNext(arrayList, n37);
        InflaterUtil.setCountryData(this, R.string.Macedonia, n38, R.drawable.ic_macedonia_flag);
        CountryModel n39 = InflaterUtil.addAndCreateNext(arrayList, n38);
        InflaterUtil.setCountryData(this, R.string.Malta, n39, R.drawable.ic_malta_flag);
        CountryModel n40 = InflaterUtil.addAndCreateNext(arrayList, n39);
        InflaterUtil.setCountryData(this, R.string.Mexico, n40, R.drawable.ic_mexico_flag);
        CountryModel n41 = InflaterUtil.addAndCreateNext(arrayList, n40);
        InflaterUtil.setCountryData(this, R.string.Nigeria, n41, R.drawable.ic_nigeria_flag);
        CountryModel n42 = InflaterUtil.addAndCreateNext(arrayList, n41);
        InflaterUtil.setCountryData(this, R.string.Nicaragua, n42, R.drawable.ic_nicaragua_flag);
        CountryModel n43 = InflaterUtil.addAndCreateNext(arrayList, n42);
        InflaterUtil.setCountryData(this, R.string.Netherlands, n43, R.drawable.ic_netherlands_flag);
        CountryModel n44 = InflaterUtil.addAndCreateNext(arrayList, n43);
        InflaterUtil.setCountryData(this, R.string.Norway, n44, R.drawable.ic_norway_flag);
        CountryModel n45 = InflaterUtil.addAndCreateNext(arrayList, n44);
        InflaterUtil.setCountryData(this, R.string.Panama, n45, R.drawable.ic_panama_flag);
        CountryModel n46 = InflaterUtil.addAndCreateNext(arrayList, n45);
        InflaterUtil.setCountryData(this, R.string.Peru, n46, R.drawable.ic_peru_flag);
        CountryModel n47 = InflaterUtil.addAndCreateNext(arrayList, n46);
        InflaterUtil.setCountryData(this, R.string.Poland, n47, R.drawable.ic_poland_flag);
        CountryModel n48 = InflaterUtil.addAndCreateNext(arrayList, n47);
        InflaterUtil.setCountryData(this, R.string.Portugal, n48, R.drawable.ic_portugal_flag);
        CountryModel n49 = InflaterUtil.addAndCreateNext(arrayList, n48);
        InflaterUtil.setCountryData(this, R.string.Paraguay, n49, R.drawable.ic_paraguay_flag);
        CountryModel n50 = InflaterUtil.addAndCreateNext(arrayList, n49);
        InflaterUtil.setCountryData(this, R.string.Romania, n50, R.drawable.ic_romania_flag);
        CountryModel n51 = InflaterUtil.addAndCreateNext(arrayList, n50);
        InflaterUtil.setCountryData(this, R.string.Serbia, n51, R.drawable.ic_serbia_flag);
        CountryModel n52 = InflaterUtil.addAndCreateNext(arrayList, n51);
        InflaterUtil.setCountryData(this, R.string.Russia, n52, R.drawable.ic_russia_flag);
        CountryModel n53 = InflaterUtil.addAndCreateNext(arrayList, n52);
        InflaterUtil.setCountryData(this, R.string.Slovenia, n53, R.drawable.ic_slovenia_flag);
        CountryModel n54 = InflaterUtil.addAndCreateNext(arrayList, n53);
        InflaterUtil.setCountryData(this, R.string.Slovakia, n54, R.drawable.ic_slovakia_flag);
        CountryModel n55 = InflaterUtil.addAndCreateNext(arrayList, n54);
        InflaterUtil.setCountryData(this, R.string.Uruguay, n55, R.drawable.ic_uruguay_flag);
        CountryModel n56 = InflaterUtil.addAndCreateNext(arrayList, n55);
        InflaterUtil.setCountryData(this, R.string.Venezuela, n56, R.drawable.ic_venezuela_flag);
        // Before this call arrayList holds n1 through n55. Afterwards it holds 56 models, and n57
        // is the only one outside it.
        CountryModel n57 = InflaterUtil.addAndCreateNext(arrayList, n56);
        InflaterUtil.setCountryData(this, R.string.South_Africa, n57, R.drawable.ic_south_africa_flag);


        // No later addAndCreateNext call stores n57, so it is added by hand. Without this line
        // South_Africa would be left out and the list would stop at 56 entries.
        arrayList.add(n57);
        if(arrayList.size() != 0) {
            // Collections.sort is stable, so entries that CountryComparator ranks as equal keep
            // the insertion order above.
            Collections.sort(arrayList, new CountryComparator( 0));

        }
        // Copies the 57 sorted references in one step. The field starts empty for each activity
        // instance, so this is its only fill.
        this.countries.addAll(arrayList);
        // onCreate runs on the main thread, and Activity.runOnUiThread runs the task at once when
        // called from that thread. TaskRunner therefore executes before onCreate returns, with
        // countries already filled.
        this.runOnUiThread(new TaskRunner(this, 6));
    }


}
