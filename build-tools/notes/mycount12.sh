#!/usr/bin/env bash
# Session 11 (mycount12): compile every not-built first-commit file that is no library copy (groups12/EVERYTHING.txt), plus every
# not-built file that is not in the first commit, plus extras; then sum the errors that fall in the files of LIST and in
# the files your branch added (git diff --diff-filter=A against main). Per-file counts: target/group/mine.txt. Usage:
#   bash /work/notes/mycount.sh /work/notes/groups12/G3.txt [extra/File.kt ...]
LIST=$1; shift
mkdir -p target/group
git ls-tree -r --name-only "$(git rev-list --max-parents=0 HEAD)" | sort > target/group/first-files
sort build-tools/not-built.txt | comm -23 - target/group/first-files | grep -vE "\.[0-9]+\.(java|kt)$" > target/group/new-not-built
git diff --name-only --diff-filter=A main -- src/main/java > target/group/added
bash /work/notes/groupcheck.sh /work/notes/groups12/EVERYTHING.txt $(cat target/group/new-not-built) "$@" > target/group/run.txt 2>&1
{ sed -E 's/:[0-9]+:[0-9]+ .*//' target/group/kotlin-errors.txt | sort | uniq -c | awk '{print $1, "src/main/java/"$2}'
  awk '{print $1, "src/main/java/"$2}' target/group/javac-counts.txt; } > target/group/all-counts.txt
python3 - "$LIST" "$@" <<'PY'
import sys, collections
c = collections.Counter()
for l in open('target/group/all-counts.txt'):
    n, p = l.split(); c[p] += int(n)
mine = [l.split()[-1] for l in open(sys.argv[1]) if l.strip()] + sys.argv[2:]
added = [l.strip() for l in open('target/group/added') if l.strip() and l.strip() not in mine]
rows = sorted(((c[f], f) for f in mine), reverse=True)
arows = sorted(((c[f], f) for f in added if c[f]), reverse=True)
open('target/group/mine.txt', 'w').write(''.join(f"{n} {f}\n" for n, f in rows + arows))
print(f"{sys.argv[1].split('/')[-1]}: {sum(n for n, f in rows)} errors in {len(mine)} files; "
      f"{sum(n for n, f in arows)} in files this branch added; whole knot: {sum(c.values())}; per file: target/group/mine.txt")
PY
