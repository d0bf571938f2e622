/*
 * Offers one list helper that turns a list into triples of previous, current and next element,
 * walking it with an iterator plus index lookups.
 */
package nl.obvomex.weer.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class ImageDownloadWorkerKt {

    // Pairs each element with its previous and next element; null at the ends.
    public static final <T> List<Triple<T, T, T>> withPreviousAndNext(List<? extends T> list) {
        List<Triple<T, T, T>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends T> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            T item = iterator.next();
            int nextIndex = index + 1;
            // The index turns negative only after int overflow, which is reported as an error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // For [a, b, c] this yields (null,a,b), (a,b,c), (b,c,null); an empty list gives an
            // empty result.
            T previous = CollectionsKt.getOrNull(list, index - 1);
            T next = CollectionsKt.getOrNull(list, nextIndex);
            result.add(new Triple<>(previous, item, next));
            index = nextIndex;
        }
        return result;
    }
}
