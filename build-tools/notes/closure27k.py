# Session 27: adds to SET the file named X.java / X.kt for each Kotlin "Cannot access class 'X'" (kotlinc sees only SET's Java).
import re, os, sys, glob
setf = sys.argv[1]
have = set(l.strip() for l in open(setf) if l.strip())
add = set()
for l in open('target/group/kotlin-errors.txt'):
    m = re.search(r"Cannot access class '([\w.]+)'", l)
    if not m: continue
    n = m.group(1).split('.')[-1]
    for p in glob.glob('src/main/java/**/' + n + '.java', recursive=True) + glob.glob('src/main/java/**/' + n + '.kt', recursive=True):
        if p not in have: add.add(p)
open(setf, 'a').write(''.join(a + '\n' for a in sorted(add)))
print('added', len(add), *sorted(add))
