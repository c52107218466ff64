package app.core.shared;

import org.json.JSONObject;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public int id;
    public String title;
    public int duration;
    public String mediaKey;
    public String kind;

    public MediaItem(int id, String title, int duration, String mediaKey, String kind) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.mediaKey = mediaKey;
        this.kind = kind;
    }

    public static MediaItem fromJson(JSONObject object) {
        return new MediaItem(object.optInt("id"), object.optString("title"), object.optInt("duration"), object.optString("key"), object.optString("kind"));
    }

    @Override
    public String toString() {
        return String.format("%s  %d:%02d", title, duration / 60, duration % 60);
    }
}
