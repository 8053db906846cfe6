#!/bin/bash
# usage: bash /work/notes/myjcount28.sh LIST   (run in your worktree; ~3 min)
# Runs the set BAX3 (/work/notes/groups28/BAX3.txt = BAX2 - FilterListLoader.kt; decision 121) and prints BAX3's Kotlin
# errors (must be 0 for the javac figures to mean anything), all javac errors and your list's (per file:
# target/group/mine.txt; messages target/group/javac.log; all files: target/group/javac-all-counts.txt).
# While the filter engine (kx28b) is not in, restoreTabs' body is replaced by TODO() for the run only (the file is put back).
LIST=$1; mkdir -p target/group
cp /work/notes/groups28/BAX3.txt target/group/BAX3.txt
for f in $(cat target/group/BAX3.txt); do [ -f "$f" ] && echo "$f"; true; done > target/group/BAX3.ok && mv target/group/BAX3.ok target/group/BAX3.txt
RT=src/main/java/unnamed/RestoreTabsCoroutine.kt
PATCHED=0
if [ -f "$RT" ] && [ ! -f /work/notes/groups28/engine-in ] && grep -q "FilterListLoader" "$RT"; then
  cp "$RT" target/group/RestoreTabsCoroutine.kt.keep; PATCHED=1
  python3 -c "
p='$RT'; s=open(p).read(); i=s.index('suspend fun restoreTabs')
open(p,'w').write(s[:i]+'suspend fun restoreTabs(host: AdBlockInterceptor) { TODO(\"measure\") }\n')"
fi
bash /work/notes/groupcheck.sh target/group/BAX3.txt > target/group/run.txt 2>&1
[ $PATCHED = 1 ] && cp target/group/RestoreTabsCoroutine.kt.keep "$RT"
grep -aE '\.java:[0-9]+: error' target/group/javac.log | sed -E 's/:[0-9]+: error.*//' | sed "s|.*src/main/java/|src/main/java/|" | sort | uniq -c | sort -rn > target/group/javac-all-counts.txt
awk 'NR==FNR{m[$1]=1;next} ($2 in m)' "$LIST" target/group/javac-all-counts.txt > target/group/mine.txt
echo "BAX3 Kotlin errors: $(wc -l < target/group/kotlin-errors.txt) (restoreTabs patched for the run: $PATCHED)   all javac errors: $(grep -ac ': error' target/group/javac.log)"
echo "LIST javac errors: $(awk '{s+=$1}END{print s+0}' target/group/mine.txt) in $(wc -l < target/group/mine.txt) files (per file: target/group/mine.txt)"
