#!/usr/bin/env python3
# Usage (worktree root, after a mycount12 run): python3 build-tools/realerrors.py LIST [-v]  (l1bx24, session 24)
# Lists per file of LIST the javac errors that are not the Kotlin cascade (symbol/location declared in a not-built .kt file).
import re, sys, os, collections
LIST = sys.argv[1]
mine = [l.split()[-1].replace('src/main/java/', '') for l in open(LIST) if l.strip()]
nb = [l.strip() for l in open('build-tools/not-built.txt') if l.strip().endswith('.kt')]
kt = set()
for p in nb:
    fp = p if os.path.exists(p) else 'src/main/java/' + p
    try: src = open(fp, encoding='utf-8').read()
    except Exception: continue
    for m in re.finditer(r'^\s*(?:(?:public|private|internal|open|abstract|sealed|data|enum|inline|value|fun|annotation|final|inner)\s+)*(?:class|object|interface|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', src, re.M):
        kt.add(m.group(1))
    base = os.path.basename(fp)[:-3].replace('.', '_')
    kt.add(base + 'Kt')
    m = re.search(r'@file:JvmName\("([^"]+)"\)', src)
    if m: kt.add(m.group(1))
# Java classes (not built) that extend/implement a class of the set: their conversions fail with it
for p in open('build-tools/not-built.txt'):
    p = p.strip()
    if not p.endswith('.java'): continue
    try: src = open(p if os.path.exists(p) else 'src/main/java/' + p, encoding='utf-8', errors='replace').read()
    except Exception: continue
    m = re.search(r'class\s+(\w+)[^{]*?(?:extends|implements)\s+([^{]*)\{', src)
    if m and any(n in kt for n in re.findall(r'\w+', m.group(2))): kt.add(m.group(1))
log = open('target/group/javac.log', encoding='utf-8', errors='replace').read().split('\n')
errs = []
i = 0
while i < len(log):
    m = re.match(r'(.*?\.java):(\d+): error: (.*)', log[i])
    if m:
        f = m.group(1).split('src/main/java/')[-1]; msg = m.group(3); sym = loc = ''
        j = i + 1
        while j < len(log) and not re.match(r'.*\.java:\d+: error', log[j]) and j < i + 8:
            s = log[j].strip()
            if s.startswith('symbol:'): sym = s[7:].strip()
            if s.startswith('location:'): loc = s[9:].strip()
            j += 1
        errs.append((f, int(m.group(2)), msg, sym, loc)); i = j
    else: i += 1
def cascade(e):
    f, ln, msg, sym, loc = e
    names = re.findall(r'[A-Za-z_][A-Za-z0-9_$]*', sym.split('(')[0]) + re.findall(r'(?:class|interface) ([A-Za-z0-9_$.]+)', loc)
    for n in names:
        if n.split('.')[-1].split('$')[0] in kt: return True
    for n in re.findall(r'\b([A-Z][A-Za-z0-9_]*)\b', msg):
        if n in kt and ('cannot be converted' in msg or 'incompatible' in msg or 'cannot find' in msg or 'does not exist' in msg): return True
    return False
real = collections.defaultdict(list); casc = collections.Counter()
seen = set()
for e in errs:
    if e[0] not in mine: continue
    k = e[:3] + (e[3],)
    if k in seen: continue
    seen.add(k)
    if cascade(e): casc[e[0]] += 1
    else: real[e[0]].append(e)
tot = sum(len(v) for v in real.values())
print(f"real javac errors in list: {tot}; cascade: {sum(casc.values())}")
for f in sorted(real, key=lambda f: len(real[f])):
    print(f"== {len(real[f])} {f} (cascade {casc[f]})")
    if '-v' in sys.argv:
        for e in real[f]: print(f"   {e[1]}: {e[2][:90]} | {e[3][:70]} | {e[4][:50]}")
c = collections.Counter()
for f in real:
    for e in real[f]:
        c[(e[3] or e[2])[:80]] += 1
print("-- most common symbols:")
for s, n in c.most_common(40): print(n, s)
