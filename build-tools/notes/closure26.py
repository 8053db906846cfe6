# Session 26: grow the BA compile set to a fixed point. Reads target/group/kotlin-errors.txt and javac.log of the last
# groupcheck run; for each unresolved capitalised name, adds the not-yet-included file that declares it (file named
# after it, else a top-level class/interface/object/typealias declaration). Usage: python3 closure26.py SETFILE
import re, sys, os, glob
setf = sys.argv[1]
cur = [l.strip() for l in open(setf) if l.strip()]
have = set(cur)
pool = [l.strip() for l in open('/work/notes/groups12/EVERYTHING.txt') if l.strip()]
pool += [l.strip() for l in open('target/group/new-not-built') if l.strip()]
pool = [p for p in pool if p not in have and os.path.exists(p)]
byname = {}
for p in pool: byname.setdefault(os.path.basename(p).rsplit('.', 1)[0], p)
names = set(re.findall(r"Unresolved reference '([A-Z][A-Za-z0-9_]*)'", open('target/group/kotlin-errors.txt').read()))
try: names |= set(re.findall(r'symbol: +class ([A-Z][A-Za-z0-9_]*)', open('target/group/javac.log', errors='ignore').read()))
except FileNotFoundError: pass
add = set(); left = []
for n in sorted(names):
    if n in byname: add.add(byname[n]); continue
    rx = re.compile(r'^\s*(?:public |internal |private |abstract |open |final |sealed |data |enum |fun |annotation )*(?:class|interface|object|typealias)\s+' + n + r'\b', re.M)
    hit = [p for p in pool if rx.search(open(p, errors='ignore').read())]
    if hit: add.add(hit[0])
    else: left.append(n)
open(setf, 'a').write(''.join(a + '\n' for a in sorted(add)))
print('added', len(add), *sorted(add)); print('not found', len(left), *left)
