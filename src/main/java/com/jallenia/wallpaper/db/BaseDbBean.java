package com.jallenia.wallpaper.db;

/** One list entry of the history, download and favourites screens, filled from a stored row. */
public class BaseDbBean {
    public int type;
    public String id = "";
    public String name = "";
    public String url = "";
    public String videoUrl = "";
    public String coverUrl = "";
    public int picNum;

    public BaseDbBean setDataType(HistoryBean data) {
        return set(data.getType(), data.getId(), data.getName(), data.getUrl(), data.getCoverUrl());
    }

    public BaseDbBean setDataType(DownloadLogBean data) {
        return set(data.getType(), data.getId(), data.getName(), data.getUrl(), data.getImgUrl());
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
