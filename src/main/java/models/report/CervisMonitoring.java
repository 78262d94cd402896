/*
 * Plain holder of the four lists of the Cervis monitoring report; nothing fills them here, so each
 * stays null until its setter is called, and the getters return the set list itself.
 */
package models.report;

import java.util.List;

/**
 * The four lists of the Cervis monitoring report.
 */
public class CervisMonitoring {

    private List<CervisResult> news;
    private List<CervisResult> done;
    private List<CervisResult> open;
    /**
     * Unlike the other three, holds order rows: orders sent to Cervis that got no documentation
     * back.
     */
    private List<CervisOrderResult> miss;

    public List<CervisResult> getNews() {
        return news;
    }

    public void setNews(List<CervisResult> news) {
        this.news = news;
    }

    public List<CervisResult> getDone() {
        return done;
    }

    public void setDone(List<CervisResult> done) {
        this.done = done;
    }

    public List<CervisResult> getOpen() {
        return open;
    }

    public void setOpen(List<CervisResult> open) {
        this.open = open;
    }

    public List<CervisOrderResult> getMiss() {
        return miss;
    }

    public void setMiss(List<CervisOrderResult> miss) {
        this.miss = miss;
    }
}
