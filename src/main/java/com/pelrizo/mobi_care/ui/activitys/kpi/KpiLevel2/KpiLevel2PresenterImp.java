/*
 * Holds the level-2 screen's state and drives its loads through KpiLevel2Task, receiving the
 * results through the KpiLevel2CallBack methods. onViewPrepared reads the KPI, month and year from
 * the extras and asks for category tabs, which onLoadTabs keeps. Selecting a tab sets DB_SER and
 * selectedCategory, then loadKpiLevel2 picks one of four loaders by the KPI's app code. Each
 * result callback stores its list and has the view show it. onClickLevel2 later maps a tapped row
 * back to an ID in that list.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2;

import android.os.Bundle;

import com.pelrizo.mobi_care.api_feacher.kpi.Kpi_level2.KpiLevel2CallBack;
import com.pelrizo.mobi_care.api_feacher.kpi.Kpi_level2.KpiLevel2Task;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Level498;
import com.pelrizo.mobi_care.models.KPIS.Level787;
import com.pelrizo.mobi_care.models.KPIS.Level871;

import java.util.List;

public class KpiLevel2PresenterImp<V extends KpiLevel2View> extends MVPBasePresenter<V> implements KpiLevel2Presenter<V>, KpiLevel2CallBack {
    private KpiLevel2Task interactor = new KpiLevel2Task();
    /**
     * The selected category's ID as a number; it is part of TEMPLATE_CODE and is also sent as the
     * last text argument of each load.
     */
    private int DB_SER;
    private KPIItem kpiItem;
    private MonthKpi monthKpi;
    /**
     * The last list each loader returned; onClickLevel2 reads a row's ID from the first of these
     * lists that is not null.
     */
    private List<KpiLevel2> kpiLevel2s;
    private List<Level787> level787s;
    private List<Level498> level498s;
    private List<Level871> level871s;

    String year;
    /**
     * Category tabs in the order shown, so a tab position indexes this list.
     */
    private List<GenralObject> categories;
    private GenralObject selectedCategory;

    @Override
    public void onViewPrepared(Bundle bundle) {
        kpiItem = (KPIItem) bundle.getSerializable("kpi_item");
        monthKpi = (MonthKpi) bundle.getSerializable("month_kpi");
        year = bundle.getString("year");

        getMvpView().setMonth(monthKpi.getMONTH_NAME_EN());
        interactor.loadTabs(String.valueOf(kpiItem.getSUMMRY_APPCODE()), this);
    }

    @Override
    public void onChangeLevel2Type(int type) {


        // Sets DB_SER directly and reloads, leaving selectedCategory as it was; every load
        // callback reads selectedCategory, so a tab must have been selected first.
        this.DB_SER = type;

        loadKpiLevel2();
    }


    @Override
    public void onClickLevel2(int position) {
        // Checks the lists in the order kpiLevel2s, level871s, level498s, level787s. If none is
        // loaded, kpiCode stays null and openLevel3 still runs; position must be a valid index in
        // the chosen list.
        String kpiCode = null;

        if (kpiLevel2s != null) {
            kpiCode = kpiLevel2s.get(position).getID();
        } else if (level871s != null) {
            kpiCode = level871s.get(position).getID();

        } else if (level498s != null) {
            kpiCode = String.valueOf(level498s.get(position).getID());
        } else if (level787s != null) {
            kpiCode = String.valueOf(level787s.get(position).getID());

        }
        getMvpView().openLevel3(year, kpiItem, monthKpi, kpiCode, selectedCategory);

    }

    @Override
    public void onSelectTab(int position) {
        // parseInt throws NumberFormatException if the category ID is not a whole number.
        this.DB_SER =Integer.parseInt(categories.get(position).getID());
        this.selectedCategory = categories.get(position);
        loadKpiLevel2();
    }

    private void loadKpiLevel2() {
        // App code and DB_SER joined by a dash; for example, 498 and 3 give 498-3.
        String TEMPLATE_CODE = kpiItem.getSUMMRY_APPCODE() + "-" + DB_SER;

        getMvpView().showLoading();
        // App codes 498, 787 and 871 each have their own loader and result callback; any other
        // code uses the general level-2 load.
        switch (kpiItem.getSUMMRY_APPCODE()) {
            case 498:
                interactor.loadKpiLevel2_498("1", kpiItem.getID(), year, TEMPLATE_CODE, monthKpi.getMONTH_ID(), DB_SER + "", this);

                break;
            case 787:
                interactor.loadKpiLevel2_787("1", kpiItem.getID(), year, TEMPLATE_CODE, monthKpi.getMONTH_ID(), DB_SER + "", this);
                break;
            case 871:
                interactor.loadKpiLevel2_871("1", kpiItem.getID(), year, TEMPLATE_CODE, monthKpi.getMONTH_ID(), DB_SER + "", this);
                break;
            default:
                interactor.loadKpiLevel2("1", kpiItem.getID(), year, TEMPLATE_CODE, monthKpi.getMONTH_ID(), DB_SER + "", this);
                break;
        }

    }

    @Override
    public void onLoadKpiLevel2(List<KpiLevel2> kpiLevel2s) {
        getMvpView().hideLoading();
        this.kpiLevel2s = kpiLevel2s;
        getMvpView().showKpiLevel2(kpiLevel2s,selectedCategory);


    }

    @Override
    public void onLoadTabs(List<GenralObject> tabs) {
        getMvpView().hideLoading();
        categories = tabs;
        getMvpView().showTabs(tabs);
    }

    @Override
    public void onLoad787(List<Level787> level787s) {
        this.level787s = level787s;
        getMvpView().hideLoading();
        getMvpView().show787(level787s,selectedCategory.getNAME_EN());
    }

    @Override
    public void onLoad498(List<Level498> level498s) {
        getMvpView().hideLoading();
        this.level498s = level498s;
        getMvpView().show498(level498s,selectedCategory.getNAME_EN());

    }

    @Override
    public void onLoad871(List<Level871> level871s) {
        this.level871s = level871s;
        getMvpView().hideLoading();
        getMvpView().show871(level871s,selectedCategory.getNAME_EN());
    }


}
