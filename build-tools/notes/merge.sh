#!/usr/bin/env bash
# Lead's merge: git merge BRANCH; not-built.txt merged as a set (built on either side stays built),
# other conflicts token-wise by wordmerge.py.
here=$(cd "$(dirname "$0")" && pwd)
cd "$(git -C "$here" rev-parse --show-toplevel)"
b=$1
git merge -q --no-edit "$b" -m "Merge $b" >/dev/null 2>&1
files=$(git diff --name-only --diff-filter=U)
if [ -n "$files" ]; then
  for f in $files; do
    if [ "$f" = build-tools/not-built.txt ]; then
      python3 - "$f" <<'PY'
import subprocess, sys
f = sys.argv[1]
g = lambda n: set(subprocess.run(['git', 'show', f':{n}:{f}'], capture_output=True, text=True).stdout.split())
b, o, t = g(1), g(2), g(3)
keep = (o & t) | (o - b) | (t - b)
open(f, 'w').write(''.join(l + '\n' for l in sorted(keep)))
PY
      git add $f
    fi
  done
  rest=$(git diff --name-only --diff-filter=U)
  [ -n "$rest" ] && python3 "$here/wordmerge.py" $rest
  left=$(git diff --name-only --diff-filter=U)
  if [ -n "$left" ]; then echo "UNRESOLVED: $left"; exit 1; fi
  git commit -q --no-edit
fi
echo "merged $b"
