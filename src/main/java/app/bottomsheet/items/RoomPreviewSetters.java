/*
 * Chained setter contract for a room preview row: each method sets one value and returns the
 * setters object, so a row can be configured in one expression. The click and long-click actions
 * are Kotlin no-argument functions returning Unit.
 */
package app.bottomsheet.items;

import kotlin.Unit;
import app.util.resources.ResourceStrings;
import gi.MatrixItem;
import kotlin.jvm.functions.Function0;
import app.avatar.AvatarRenderer;

public interface RoomPreviewSetters {

    public RoomPreviewSetters setTitle(CharSequence title);

    public RoomPreviewSetters setAvatarRenderer(AvatarRenderer avatarRenderer);

    public RoomPreviewSetters setMatrixItem(MatrixItem matrixItem);

    public RoomPreviewSetters setFavorite(boolean favorite);

    public RoomPreviewSetters setStringProvider(ResourceStrings stringProvider);

    public RoomPreviewSetters setOnClickAction(Function0<Unit> onClickAction);

    public RoomPreviewSetters setOnLongClickAction(Function0<Unit> onLongClickAction);
}
