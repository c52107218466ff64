// Stand-in (outside code) for the media source that joins several items; the app only holds a reference to one.
package com.midaVio.android.exoplayer2.source;

public class ConcatenatingMediaSource {
}
