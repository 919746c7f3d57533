/*
 * Turns history, download and favourite rows into one shape for the lists. Each setDataType
 * overload copies the shared fields through set and returns the same object, so a call can be
 * chained after construction. The CollectBean overload also copies videoUrl and picNum. String
 * fields start empty, but set copies whatever the row returns.
 */
package com.jallenia.wallpaper.db;

import com.jallenia.base.data.bean.CollectBean;
import com.jallenia.base.data.bean.CollectGroupBean;

/** One list entry of the history, download and favourites screens, filled from a stored row. */
public class BaseDbBean {
    public int type;
    public String id = "";
    public String name = "";
    public String url = "";
    public String videoUrl = "";
    public String coverUrl = "";
    public int picNum;
    private CollectGroupBean[] groupImage;

    public CollectGroupBean[] getGroupImage() {
        return groupImage;
    }

    /** A group's pictures; [picNum] follows their count. */
    public void setGroupImage(CollectGroupBean[] groupImage) {
        this.groupImage = groupImage;
        picNum = groupImage == null ? 0 : groupImage.length;
    }

    public BaseDbBean setDataType(HistoryBean data) {
        return set(data.getType(), data.getId(), data.getName(), data.getUrl(), data.getCoverUrl());
    }

    public BaseDbBean setDataType(DownloadLogBean data) {
        // For a download row, url comes from DownloadLogBean.url, which reads cpUrl, and the cover
        // comes from imgUrl.
        return set(data.getType(), data.getId(), data.getName(), data.getUrl(), data.getImgUrl());
    }

    public BaseDbBean setDataType(CollectBean data) {
        videoUrl = data.getVideoUrl();
        // Here picNum comes from the row; a later setGroupImage call replaces it with the array
        // length.
        picNum = data.getPicNum();
        return set(data.getType(), data.getId(), data.getName(), data.getUrl(), data.getCoverUrl());
    }

    private BaseDbBean set(int type, String id, String name, String url, String coverUrl) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.url = url;
        this.coverUrl = coverUrl;
        return this;
    }
}
