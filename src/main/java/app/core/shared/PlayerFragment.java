package app.core.shared;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import com.bridevio.veryEasyToUse.launcher.AppApplication;
import com.bridevio.veryEasyToUse.launcher.HomeActivity;
import com.bridevio.veryEasyToUse.launcher.PlaybackHolder;
import com.bridevio.veryEasyToUse.launcher.R;
import com.midaVio.android.exoplayer2.Player;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Tab 0: the search results; a tap plays an item, a long tap queues it. The player side of the commands. */
public class PlayerFragment extends Fragment {
    public final ArrayList<MediaItem> results = new ArrayList<>();
    private ArrayAdapter<MediaItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, results);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> PlaybackHolder.send(getActivity(), 1, results.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            PlaybackHolder.send(getActivity(), 5, results.get(position));
            return true;
        });
        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        SearchView searchView = new SearchView(getActivity());
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        menu.add(StringResolver.get(getActivity(), R.string.MedinaFourierBent))
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    /** Asks the backend and lists what it finds; nothing found or a failure is told in the info dialog. */
    public void search(String query, HomeActivity activity) {
        new AsyncTask<Void, Void, List<MediaItem>>() {
            @Override
            protected List<MediaItem> doInBackground(Void... voids) {
                try {
                    JSONArray found = new JSONArray(Backend.text(activity, "search?q=" + URLEncoder.encode(query, "UTF-8")));
                    List<MediaItem> items = new ArrayList<>();
                    for (int i = 0; i < found.length(); i++) {
                        items.add(MediaItem.fromJson(found.getJSONObject(i)));
                    }
                    return items;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(List<MediaItem> items) {
                if (items == null) {
                    activity.showInfoDialog(StringResolver.get(activity, R.string.search_failed));
                    return;
                }
                results.clear();
                results.addAll(items);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (items.isEmpty()) {
                    activity.showInfoDialog(StringResolver.get(activity, R.string.no_results));
                }
            }
        }.execute();
    }

    /** Searches the text that another app shared. */
    public void handleSharedIntent(HomeActivity activity) {
        String text = activity.getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (StringUtils.isNotEmpty(text)) {
            search(text, activity);
        }
    }

    /** Playback stopped: the player lets go of its item. */
    public void onPlaybackStopped() {
        if (PlaybackHolder.player != null) {
            PlaybackHolder.player.stop();
        }
    }

    private Player player() {
        if (PlaybackHolder.player == null) {
            PlaybackHolder.player = new Player();
        }
        return PlaybackHolder.player;
    }

    private boolean isPlaying(MediaItem item) {
        return !PlaybackHolder.queue.isEmpty() && PlaybackHolder.queue.get(0).id == item.id;
    }

    /** Plays the item: a video maximized, other kinds in the mini player. */
    private void start(MediaItem item) {
        PlaybackHolder.maximized = "video".equals(item.kind);
        player().prepare(item.mediaKey);
        player().setPlayWhenReady(true);
        AppApplication.setPlaybackActive(getActivity(), true);
        handleBind(item);
    }

    /** 1: plays the item now, at the head of the queue. */
    public void handlePlay(MediaItem item) {
        int index = PlaybackHolder.indexOf(item.id);
        if (index >= 0) {
            PlaybackHolder.queue.remove(index);
        }
        PlaybackHolder.queue.add(0, item);
        start(item);
    }

    /** 2: the item that plays goes on playing. */
    public void handlePlayState(MediaItem item) {
        if (isPlaying(item)) {
            player().setPlayWhenReady(true);
        }
    }

    /** 5: adds the item to the queue; it plays at once when nothing else does. */
    public void handleAdd(MediaItem item) {
        if (PlaybackHolder.indexOf(item.id) < 0) {
            PlaybackHolder.queue.add(item);
        }
        if (!player().getPlayWhenReady()) {
            handlePlay(item);
        }
    }

    /** 6: the item's data changed: the title shown follows. */
    public void handleChange(MediaItem item) {
        if (isPlaying(item) && HomeActivity.titleView != null) {
            HomeActivity.titleView.setText(item.title);
        }
    }

    /** 7: moves on to the item in the queue, leaving out those before it. */
    public void handleSeek(MediaItem item) {
        int index = PlaybackHolder.indexOf(item.id);
        if (index < 0) {
            return;
        }
        PlaybackHolder.queue.subList(0, index).clear();
        start(PlaybackHolder.queue.get(0));
    }

    /** 8: removing the item that plays stops it. */
    public void handleRemove(MediaItem item) {
        if (isPlaying(item)) {
            ((HomeActivity) getActivity()).stopPlayback(false);
        }
    }

    /** 9: the item finished: it plays again when repeating, else the next in the queue plays, or the player strip hides. */
    public void handleFinish(MediaItem item) {
        if (player().getRepeatMode() == 1 && isPlaying(item)) {
            player().seekTo(0);
            return;
        }
        if (isPlaying(item)) {
            PlaybackHolder.queue.remove(0);
            if (player().getRepeatMode() == 2) {
                PlaybackHolder.queue.add(item);
            }
        }
        if (PlaybackHolder.queue.isEmpty()) {
            player().stop();
            AppApplication.setPlaybackActive(getActivity(), false);
            HomeActivity.hidePlayerViews();
        } else {
            start(PlaybackHolder.queue.get(0));
        }
    }

    /** 10: stops playback. */
    public void handleStop(MediaItem item) {
        ((HomeActivity) getActivity()).stopPlayback(true);
    }

    /** 11: pauses. */
    public void handlePause(MediaItem item) {
        player().setPlayWhenReady(false);
    }

    /** 12: the repeat mode moves on: off, one, all. */
    public void handleRepeat(MediaItem item) {
        player().setRepeatMode((player().getRepeatMode() + 1) % 3);
    }

    /** 13: shows the item in the player strip. */
    public void handleBind(MediaItem item) {
        HomeActivity.switchPlayerView(PlaybackHolder.maximized);
        if (HomeActivity.titleView != null) {
            HomeActivity.titleView.setText(item.title);
        }
    }

    /** 15 and 16: a result's data changed. */
    public void handleUpdate(MediaItem item) {
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).id == item.id) {
                results.set(i, item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** 3: an item was added from separate extras: a result with its id learns its duration. */
    public void handleExtrasAdd(int duration, int id) {
        for (MediaItem result : results) {
            if (result.id == id) {
                result.duration = duration;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** 4: an item was updated from separate extras: the same for the results. */
    public void handleExtrasUpdate(int duration, int id) {
        handleExtrasAdd(duration, id);
    }
}
