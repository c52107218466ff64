package app.core.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bridevio.veryEasyToUse.launcher.PlaybackHolder;

/** Tab 1: the play queue; a tap is the queue's call on an item, a long tap removes it. */
public class SecondaryFragment extends Fragment {
    private ArrayAdapter<MediaItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, PlaybackHolder.queue);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> PlaybackHolder.send(getActivity(), 14, PlaybackHolder.queue.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            PlaybackHolder.send(getActivity(), 8, PlaybackHolder.queue.get(position));
            return true;
        });
        return list;
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void handlePlay(MediaItem item, Context context) {
        refresh();
    }

    public void handlePlayState(MediaItem item, Context context) {
        refresh();
    }

    public void handleAdd(MediaItem item, Context context) {
        refresh();
    }

    public void handlePause(MediaItem item, Context context) {
        refresh();
    }

    public void handleRepeat(MediaItem item, Context context) {
        refresh();
    }

    public void handleSeek(MediaItem item) {
        refresh();
    }

    public void handleFinish(MediaItem item) {
        refresh();
    }

    public void handleStop(MediaItem item) {
        refresh();
    }

    /** 6: the queued item takes the changed data. */
    public void handleChange(MediaItem item, Context context) {
        int index = PlaybackHolder.indexOf(item.id);
        if (index >= 0) {
            PlaybackHolder.queue.set(index, item);
        }
        refresh();
    }

    /** 8: takes the item out of the queue. */
    public void handleRemove(MediaItem item) {
        int index = PlaybackHolder.indexOf(item.id);
        if (index >= 0) {
            PlaybackHolder.queue.remove(index);
        }
        refresh();
    }

    /** 14: the queue's action on an item: playback moves on to it. */
    public void handleCall(MediaItem item) {
        PlaybackHolder.send(getActivity(), 7, item);
    }

    /** 3: adds the item given as separate extras. */
    public void handleExtrasAdd(String mediaKey, String kind, int duration, int id, String title, Context context) {
        PlaybackHolder.queue.add(new MediaItem(id, title, duration, mediaKey, kind));
        refresh();
    }

    /** 4: updates the queued item with the id from separate extras. */
    public void handleExtrasUpdate(String mediaKey, String kind, int duration, int id, String title, Context context) {
        handleChange(new MediaItem(id, title, duration, mediaKey, kind), context);
    }
}
