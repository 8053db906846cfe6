#!/usr/bin/env python3
# Real (non-cascade) javac errors per file of a list: drops errors whose symbol or location class is declared
# in a not-built .kt file (no Kotlin class is produced in the closure run while any Kotlin file fails).
import re, sys, os, collections
lst = [l.split()[-1] for l in open(sys.argv[1]) if l.strip()]
notbuilt = [l.strip() for l in open('build-tools/not-built.txt') if l.strip().endswith('.kt')]
ktnames = set()
for p in notbuilt:
    try: s = open(p, encoding='utf-8', errors='replace').read()
    except OSError: continue
    ktnames.add(os.path.basename(p).split('.')[0])
    for m in re.finditer(r'^\s*(?:@\S+\s+)*(?:(?:public|internal|private|abstract|open|sealed|data|enum|annotation|inner|fun|value)\s+)*(?:class|object|interface)\s+([A-Za-z_]\w*)', s, re.M):
        ktnames.add(m.group(1))
log = open('target/group/javac.log', encoding='utf-8', errors='replace').read().replace('\x1b[0m', '')
blocks = re.split(r'(?m)^(?=src/main/java/\S+\.java:\d+: error)', log)
per = collections.defaultdict(list)
for b in blocks:
    m = re.match(r'(src/main/java/\S+\.java):(\d+): error: (.*)', b)
    if not m: continue
    f, line, msg = m.groups()
    if f not in lst: continue
    words = set(re.findall(r'[A-Za-z_]\w*', b.split('\n', 1)[1] if '\n' in b else ''))
    sym = re.search(r'symbol:\s+\S+\s+(\w+)', b); loc = re.search(r'location:.*?(\w+)\s*$', b, re.M)
    names = set()
    if sym: names.add(sym.group(1))
    if loc: names.add(loc.group(1))
    for t in re.findall(r'of type (\w+)|class (\w+)', b):
        names.update(x for x in t if x)
    if names & ktnames or re.search(r'package jp\.prideto\S* does not exist', msg): continue
    detail = ' | '.join(x.strip() for x in b.split('\n')[1:] if x.strip().startswith(('symbol', 'location')))
    per[f].append(f"{line}: {msg} {detail}")
tot = sum(len(v) for v in per.values())
print(f"real javac errors: {tot} in {len(per)} files")
for f in sorted(per, key=lambda k: len(per[k])):
    print(len(per[f]), f)
    for e in per[f]: print('   ', e)
