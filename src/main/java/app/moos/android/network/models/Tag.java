/*
 * Serializable so that a Tag can be put into an Intent as an extra.
 */
package app.moos.android.network.models;

import java.io.*;

public final class Tag implements Serializable {
    public int    id;
    public String name;
}
