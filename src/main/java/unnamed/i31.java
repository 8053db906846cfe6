/*
 * Turns a list of matching diagonal runs between an old and a new list into per-position flags and
 * replays them as update calls. The constructor adds sentinel runs at both ends and marks
 * positions inside runs as matched, with same or changed contents. It then pairs leftover old and
 * new positions whose items match as moves. toNewPosition reads the old-side flags. dispatchTo
 * walks the runs from last to first and reports through a wrapped callback, with
 * takePostponedUpdate pairing the two ends of each move; the snake list passed in is changed in
 * place.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class i31 {
    public final DiffCallback callback;
    public final boolean detectMoves;
    public final int newSize;
    /**
     * oldFlags and newFlags need at least oldSize and newSize entries; the type code is 1 for a
     * match with the same contents, 2 for a match with changed contents, 8 for a move with the
     * same contents, 4 for a move with changed contents, and 0 when the position is unpaired.
     */
    public final int[] newFlags;
    public final int oldSize;
    public final int[] oldFlags;
    /**
     * Must be ordered by increasing start positions, since both the move search and dispatchTo
     * find the gaps between consecutive runs by walking this list in order.
     */
    public final ArrayList snakes;

    public i31(DiffCallback callback, ArrayList snakes, int[] oldFlags, int[] newFlags) {
        this.snakes = snakes;
        this.oldFlags = oldFlags;
        this.newFlags = newFlags;
        Arrays.fill(oldFlags, 0);
        Arrays.fill(newFlags, 0);
        this.callback = callback;
        int oldListSize = callback.getOldSize();
        this.oldSize = oldListSize;
        int newListSize = callback.getNewSize();
        this.newSize = newListSize;
        this.detectMoves = true;
        // A first run not starting at (0,0) gets a zero-length run in front, and a zero-length run
        // at (oldSize,newSize) always closes the list, so every gap lies between two runs and the
        // closing run indexes no flag.
        SnakeRange snake = snakes.isEmpty() ? null : (SnakeRange) snakes.get(0);
        if (snake == null || snake.oldStart != 0 || snake.newStart != 0) {
            snakes.add(0, new SnakeRange(0, 0, 0));
        }
        snakes.add(new SnakeRange(oldListSize, newListSize, 0));
        // Each flag entry keeps the matching position above the low four bits and the change type in them
        Iterator iterator = snakes.iterator();
        while (iterator.hasNext()) {
            SnakeRange snakeRange = (SnakeRange) iterator.next();

            for (int i = 0; i < snakeRange.size; i++) {
                int oldFlag = snakeRange.oldStart + i;
                int newFlag = snakeRange.newStart + i;
                // Example: a run of size 1 at old 2, new 5 with equal contents stores (5<<4)|1 =
                // 81 in oldFlags[2] and (2<<4)|1 = 33 in newFlags[5].
                int changeType = callback.contentsMatch(oldFlag, newFlag) ? 1 : 2;
                oldFlags[oldFlag] = (newFlag << 4) | changeType;
                newFlags[newFlag] = (oldFlag << 4) | changeType;
            }
        }

        if (this.detectMoves) {
            int x = 0;
            Iterator iterator2 = snakes.iterator();

            while (iterator2.hasNext()) {
                SnakeRange snake2 = (SnakeRange) iterator2.next();
                // x visits only the gap before each run, since after the gap it jumps to the run's
                // end.
                while (x < snake2.oldStart) {
                    if (oldFlags[x] == 0) {
                        int y = 0;
                        Iterator iterator3 = snakes.iterator();

                        search:
                        while (iterator3.hasNext()) {
                            SnakeRange snake3 = (SnakeRange) iterator3.next();
                            while (true) {
                                // y likewise scans only the gap before each run and then jumps
                                // past it; the first unpaired y whose item matches wins, and later
                                // candidates are never looked at.
                                if (y >= snake3.newStart) {
                                    y = snake3.newStart + snake3.size;
                                    break;
                                }
                                // Requiring newFlags[y] == 0 keeps one new position from being
                                // paired with two old ones.
                                if (newFlags[y] == 0 && callback.itemsMatch(x, y)) {
                                    int changeType2 = callback.contentsMatch(x, y) ? 8 : 4;
                                    oldFlags[x] = (y << 4) | changeType2;
                                    newFlags[y] = changeType2 | (x << 4);
                                    break search;
                                }
                                ++y;
                            }
                        }
                    }

                    ++x;
                }

                x = snake2.oldStart + snake2.size;
            }
        }
    }

    /**
     * Returns the first queued entry whose a equals the given position and whose c equals the
     * flag, removing it, or null when none does. Each entry after it then has b lowered by one
     * when the flag is true and raised by one otherwise; with no match the iterator is already
     * exhausted, so nothing shifts.
     */
    public static j31 takePostponedUpdate(ArrayDeque updateQueue, int removalIdx, boolean checkRemovals) {
        Iterator iterator = updateQueue.iterator();
        j31 update;
        while (true) {
            if (!iterator.hasNext()) {
                update = null;
                break;
            }
            update = (j31) iterator.next();
            if (update.a == removalIdx && update.c == checkRemovals) {
                iterator.remove();
                break;
            }
        }
        // Shift the remaining postponed updates past the removed one
        while (iterator.hasNext()) {
            j31 other = (j31) iterator.next();
            if (checkRemovals) {
                other.b--;
                continue;
            }
            other.b++;
        }
        return update;
    }

    /**
     * Example: oldFlags[2] = 81 gives 81 & 15 = 1, so the result is 81 >> 4 = 5, while a flag of 0
     * gives -1; positions outside 0 to oldSize - 1 throw.
     */
    public final int toNewPosition(int oldListPosition) {
        int oldSize = this.oldSize;
        if (oldListPosition < 0 || oldListPosition >= oldSize) {
            throw new IndexOutOfBoundsException(DialogUtils.buildMessage(oldListPosition, oldSize,
                    "Index out of bounds - passed position = ", ", old list size = "));
        }

        int changeFlag = this.oldFlags[oldListPosition];
        return (changeFlag & 15) == 0 ? -1 : changeFlag >> 4;
    }

    public final void dispatchTo(qt2 callback) {
        // An lu passed in is used as it is; any other callback is wrapped in a new lu.
        lu batchingCallback = callback instanceof lu ? (lu) callback : new lu(callback);
        ArrayDeque postponedUpdates = new ArrayDeque<>();
        // oldListSize follows the list's current size during the replay, dropping by one for each
        // unpaired old-side position and growing by one for each unpaired new-side one.
        int oldListSize = this.oldSize;
        int oldListPosition = oldListSize;
        int newListPosition = this.newSize;

        // Going from the last run to the first means every reported call touches positions at or
        // below the current ones, so positions already handled further on keep their meaning.
        for (int snakeIdx = this.snakes.size() - 1; snakeIdx >= 0; --snakeIdx) {
            SnakeRange snake = (SnakeRange) this.snakes.get(snakeIdx);
            int snakeOldStart = snake.oldStart;
            int snakeNewStart = snake.newStart;
            int snakeOldEnd = snakeOldStart + snake.size;
            int snakeNewEnd = snakeNewStart + snake.size;

            int currByte;
            while (oldListPosition > snakeOldEnd) {
                --oldListPosition;
                currByte = this.oldFlags[oldListPosition];
                // Mask 12 selects the two move codes 4 and 8; between runs the only other possible
                // value is 0, because codes 1 and 2 are set only inside runs.
                if ((currByte & 12) != 0) {
                    int newPos = currByte >> 4;
                    j31 update = takePostponedUpdate(postponedUpdates, newPos, false);
                    if (update != null) {
                        int updatePosStart = oldListSize - update.b - 1;
                        batchingCallback.c(oldListPosition, updatePosStart);
                        // Only code 4, a move whose contents changed, also reports a payload for
                        // the moved item.
                        if ((currByte & 4) != 0) {
                            batchingCallback.o(updatePosStart, 1, this.callback.changePayload(oldListPosition, newPos));
                        }
                    } else {
                        // The stored value counts from the current end, which later calls at lower
                        // positions leave unchanged; position 7 in a list of 10 stores 2, and if
                        // the size falls to 9 it maps back to 9 - 2 - 1 = 6.
                        postponedUpdates.add(new j31(oldListPosition, oldListSize - oldListPosition - 1, true));
                    }
                } else {
                    batchingCallback.a(oldListPosition, 1);
                    --oldListSize;
                }
            }

            while (newListPosition > snakeNewEnd) {
                --newListPosition;
                currByte = this.newFlags[newListPosition];
                if ((currByte & 12) != 0) {
                    int oldPos = currByte >> 4;
                    j31 update = takePostponedUpdate(postponedUpdates, oldPos, true);
                    if (update == null) {
                        // Queued with a = newListPosition and c false, so an old position met
                        // later that points here claims it through takePostponedUpdate with false.
                        postponedUpdates.add(new j31(newListPosition, oldListSize - oldListPosition, false));
                    } else {
                        int updatePosStart = oldListSize - update.b - 1;
                        batchingCallback.c(updatePosStart, oldListPosition);
                        if ((currByte & 4) != 0) {
                            batchingCallback.o(oldListPosition, 1, this.callback.changePayload(oldPos, newListPosition));
                        }
                    }
                } else {
                    batchingCallback.k(oldListPosition, 1);
                    ++oldListSize;
                }
            }

            int newPosInSnake = snakeNewStart;
            int oldPosInSnake = snakeOldStart;

            for (currByte = 0; currByte < snake.size; ++currByte) {
                // Inside a run only code 2, the same item with changed contents, needs a report,
                // and code 1 needs none.
                if ((this.oldFlags[oldPosInSnake] & 15) == 2) {
                    batchingCallback.o(oldPosInSnake, 1, this.callback.changePayload(oldPosInSnake, newPosInSnake));
                }

                ++oldPosInSnake;
                ++newPosInSnake;
            }

            // The gaps of the next, earlier run end where this run starts.
            newListPosition = snakeNewStart;
            oldListPosition = snakeOldStart;
        }

        // b is called once, after all runs have been replayed.
        batchingCallback.b();
    }
}
