# Session 26: token-based closure of BA.txt over not-built files (first-commit EVERYTHING + helper-added not-built files).
import re, os, sys, collections
root = [l.strip() for l in open('/work/notes/groups13/BA.txt') if l.strip()]
pool = set(l.strip() for l in open('/work/notes/groups12/EVERYTHING.txt') if l.strip())
newf = set(l.strip() for l in open('target/group/new-not-built') if l.strip())
pool |= newf; pool |= set(root)
pool = {p for p in pool if os.path.exists(p)}
decl = collections.defaultdict(set)
src = {p: open(p, errors='ignore').read() for p in pool}
for p, s in src.items():
    decl[os.path.basename(p).rsplit('.', 1)[0]].add(p)
    for n in re.findall(r'^(?:public |internal |abstract |open |final |sealed |data |enum |annotation |inline |value )*(?:class|interface|object|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', s, re.M):
        decl[n].add(p)
    if p in newf and p.endswith('.kt'):
        for n in re.findall(r'^(?:internal |public |inline |suspend |operator )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[A-Za-z0-9_.<>?, ]+\.)?([A-Za-z_][A-Za-z0-9_]*)', s, re.M):
            decl[n].add(p)
tok = lambda s: set(re.findall(r'[A-Za-z_][A-Za-z0-9_]*', re.sub(r'//[^\n]*|/\*.*?\*/', '', s, flags=re.S)))
seen = set(root); q = collections.deque(root)
while q:
    f = q.popleft()
    for t in tok(src.get(f, '')):
        for g in decl.get(t, ()):
            if g not in seen: seen.add(g); q.append(g)
out = sorted(seen)
open(sys.argv[1], 'w').write(''.join(f + '\n' for f in out))
print(len(root), '->', len(out), 'new-not-built in it:', len(seen & newf))
