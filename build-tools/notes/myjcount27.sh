#!/bin/bash
# usage: bash /work/notes/myjcount27.sh LIST   (run in your worktree; ~2-3 min)
# Runs the BAX compile set (Kotlin + javac) and prints your list's javac errors per file, its total,
# BAX's Kotlin error count, and realerrors.py's split for your list.
LIST=$1; mkdir -p target/group
cp /work/notes/groups26/BAX.txt target/group/BAX.txt
[ -f /work/notes/groups27/BAX-extra.txt ] && cat /work/notes/groups27/BAX-extra.txt >> target/group/BAX.txt
# drop files this tree no longer has
for f in $(cat target/group/BAX.txt); do [ -f "$f" ] && echo "$f"; true; done > target/group/BAX.ok && mv target/group/BAX.ok target/group/BAX.txt
bash /work/notes/groupcheck.sh target/group/BAX.txt > target/group/run.txt 2>&1
grep -aE '\.java:[0-9]+: error' target/group/javac.log | sed -E 's/:[0-9]+: error.*//' | sed "s|.*src/main/java/|src/main/java/|" | sort | uniq -c | sort -rn > target/group/javac-all-counts.txt
awk 'NR==FNR{m[$1]=1;next} ($2 in m)' "$LIST" target/group/javac-all-counts.txt > target/group/mine.txt
echo "BAX Kotlin errors: $(wc -l < target/group/kotlin-errors.txt)   all javac errors: $(grep -ac ': error' target/group/javac.log)"
echo "LIST javac errors: $(awk '{s+=$1}END{print s+0}' target/group/mine.txt) in $(wc -l < target/group/mine.txt) files (per file: target/group/mine.txt)"
python3 build-tools/realerrors.py "$LIST" 2>/dev/null | head -1
