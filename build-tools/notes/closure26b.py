# Session 26: compiler-driven growth of the BA compile set. After `groupcheck.sh SET`, reads target/group/kotlin-errors.txt;
# for each "Unresolved reference 'N'" in a file of SET, adds the not-built file (first-commit EVERYTHING or helper-added)
# that declares N: the file the erroring file imports N from, else a file named N, else a top-level class/object/
# interface/typealias N, else (lower-case N) a top-level fun/val/var N or extension .N in a .kt file.
import re, os, sys, collections
setf = sys.argv[1]
have = [l.strip() for l in open(setf) if l.strip()]; hs = set(have)
pool = set(l.strip() for l in open('/work/notes/groups12/EVERYTHING.txt') if l.strip())
pool |= set(l.strip() for l in open('target/group/new-not-built') if l.strip())
pool = {p for p in pool if p not in hs and os.path.exists(p)}
src = {p: open(p, errors='ignore').read() for p in pool}
decl = collections.defaultdict(list)
for p, s in src.items():
    decl[os.path.basename(p).rsplit('.', 1)[0]].append(p)
    for n in re.findall(r'^(?:public |internal |abstract |open |final |sealed |data |enum |annotation |inline |value |static )*(?:class|interface|object|typealias|@interface|enum)\s+([A-Za-z_][A-Za-z0-9_]*)', s, re.M):
        if p not in decl[n]: decl[n].append(p)
    if p.endswith('.kt'):
        for n in re.findall(r'^(?:internal |public |inline |suspend |operator |infix )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[A-Za-z0-9_.<>?, *]+\.)?([A-Za-z_][A-Za-z0-9_]*)\s*[(:=]', s, re.M):
            if p not in decl[n]: decl[n].append(p)
add = set(); left = collections.Counter()
for l in open('target/group/kotlin-errors.txt'):
    m = re.match(r"(\S+?):\d+:\d+ .*Unresolved reference '([A-Za-z_][A-Za-z0-9_]*)'", l)
    if not m: continue
    f, n = 'src/main/java/' + m.group(1), m.group(2)
    if f not in hs: continue
    c = decl.get(n, [])
    if not c:
        d = [p for p in pool if os.path.dirname(p) == 'src/main/java/unnamed/' + n]
        if d: add.update(d)
        else: left[n] += 1
        continue
    imp = re.findall(r'^import\s+([\w.]+)\.' + n + r'\b', open(f, errors='ignore').read(), re.M) if os.path.exists(f) else []
    pick = [p for p in c if imp and p.replace('/', '.').find(imp[0] + '.') >= 0] or \
           [p for p in c if os.path.dirname(p) == os.path.dirname(f)] or c
    add.add(pick[0])
open(setf, 'a').write(''.join(a + '\n' for a in sorted(add)))
print('added', len(add), *sorted(add)); print('unresolved with no declaring file:', len(left), *[f'{n}({c})' for n, c in left.most_common()])
