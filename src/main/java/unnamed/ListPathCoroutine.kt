package unnamed

internal suspend fun PageSequence<Any>.emitListPaths(kind: Byte, arrayList: List<String>) {
    if (kind.toInt() == 0) {
        // Runs i from 0 to size - 2, so an empty list emits nothing.
        for (i in 0..<arrayList.size - 1) {
            emit(arrayList.drop(i).joinToString("."))
        }
    }
    else {
        var i = 0
        val size = arrayList.size
        if (0 > size) return
        // Runs i from 0 through size inclusive, emitting size + 1 paths, even for an empty list.
        while (true) {
            emit("/" + arrayList.take(i).joinToString("/"))
            if (i == size) return
            i++
        }
    }
}
