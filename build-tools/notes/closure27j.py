# Session 27: javac-driven growth. After groupcheck on SET, for each javac "cannot find symbol" whose symbol is a class
# or variable N declared in a not-built .kt file outside SET (class/object/interface/typealias N, or file NKt), append that file.
import re, os, sys, collections
setf = sys.argv[1]
have = set(l.strip() for l in open(setf) if l.strip())
nb = [l.strip() for l in open('build-tools/not-built.txt') if l.strip().endswith('.kt')]
decl = collections.defaultdict(list)
for p in nb:
    fp = p if os.path.exists(p) else 'src/main/java/' + p
    if fp in have or not os.path.exists(fp): continue
    s = open(fp, errors='ignore').read()
    for n in re.findall(r'^(?:public |internal |abstract |open |final |sealed |data |enum |annotation |inline |value )*(?:class|interface|object|typealias)\s+(\w+)', s, re.M): decl[n].append(fp)
    decl[os.path.basename(fp)[:-3] + 'Kt'].append(fp)
log = open('target/group/javac.log', errors='replace').read().split('\n')
add = set()
for i, l in enumerate(log):
    if 'cannot find symbol' in l or 'does not exist' in l:
        for j in range(i, min(i + 6, len(log))):
            for n in re.findall(r'symbol:\s+(?:class|variable) (\w+)|package (\w+) does not exist', log[j]):
                for x in n:
                    if x in decl: add.add(decl[x][0])
open(setf, 'a').write(''.join(a + '\n' for a in sorted(add)))
print('added', len(add))
