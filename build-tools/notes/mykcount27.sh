#!/bin/bash
# usage: bash /work/notes/mykcount27.sh LIST   (run in your worktree; ~2-5 min)
# Runs the grown compile set BAX2 (BAX + the Kotlin files BAX's Java names; /work/notes/groups27/BAX2.txt) and prints
# BAX2's Kotlin errors, your list's Kotlin errors per file (target/group/kmine.txt), and the files closure26b.py/closure27j.py
# would still add (names your fixes newly resolve): run those two yourself on target/group/BAX2.txt to grow your copy.
LIST=$1; mkdir -p target/group
[ -f target/group/BAX2.txt ] || cp /work/notes/groups27/BAX2.txt target/group/BAX2.txt
for f in $(cat target/group/BAX2.txt); do [ -f "$f" ] && echo "$f"; true; done > target/group/BAX2.ok && mv target/group/BAX2.ok target/group/BAX2.txt
git ls-tree -r --name-only "$(git rev-list --max-parents=0 HEAD)" | sort > target/group/first-files
sort build-tools/not-built.txt | comm -23 - target/group/first-files | grep -vE "\.[0-9]+\.(java|kt)$" > target/group/new-not-built
bash /work/notes/groupcheck.sh target/group/BAX2.txt > target/group/run.txt 2>&1
cut -d: -f1 target/group/kotlin-errors.txt | sort | uniq -c | sort -rn > target/group/kt-counts.txt
awk 'NR==FNR{m[$1]=1;next} ("src/main/java/"$2 in m)' "$LIST" target/group/kt-counts.txt > target/group/kmine.txt
echo "BAX2 ($(wc -l < target/group/BAX2.txt) files) Kotlin errors: $(wc -l < target/group/kotlin-errors.txt); javac: $(grep -ac ': error' target/group/javac.log)"
echo "LIST Kotlin errors: $(awk '{s+=$1}END{print s+0}' target/group/kmine.txt) in $(wc -l < target/group/kmine.txt) files (per file: target/group/kmine.txt)"
