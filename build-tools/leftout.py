#!/usr/bin/env python3
"""Developer tool: writes the README's list of files left out of the build (build-tools/not-built.txt),
each with its reason: the project classes it needs that are not built, or the names it uses that no
file declares. Usage: python3 build-tools/leftout.py  (rewrites the section after the marker line)."""
import os, re, glob
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
os.chdir(root)
notbuilt = [l.strip() for l in open('build-tools/not-built.txt') if l.strip() and not l.startswith('#')]
nb = set(notbuilt)
copies = dict(l.rstrip('\n').split('\t', 1) for l in open('build-tools/library-copies.txt') if '\t' in l and not l.startswith('#'))
decl = re.compile(r'\b(?:class|interface|object|enum|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)')
ident = re.compile(r'(?<![.\w])([A-Za-z_][A-Za-z0-9_]*)\b')
strip = re.compile(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/', re.S)
declared_built, declared_out = set(), {}
texts = {}
for f in glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True):
    t = strip.sub(' ', open(f, encoding='utf-8', errors='replace').read())
    texts[f] = t
    names = set(decl.findall(t)) | {os.path.basename(f).split('.')[0]}
    if f in nb:
        for n in names: declared_out.setdefault(n, f)
    else:
        declared_built |= names
for f in glob.glob('stubs/**/*.java', recursive=True) + glob.glob('stubs/**/*.kt', recursive=True):
    declared_built |= set(decl.findall(strip.sub(' ', open(f, encoding='utf-8', errors='replace').read()))) | {os.path.basename(f).split('.')[0]}
versions = dict(l.rstrip('\n').split('\t', 1) for l in open('build-tools/other-versions.txt') if '\t' in l and not l.startswith('#'))
gaps = set()
for g in glob.glob('../shared/parts/gaps-*.txt'):
    for l in open(g):
        if l.strip(): gaps.add(l.split('\t')[0])
gaps -= declared_built
# names a Kotlin file has without an import (kotlin.* default imports, keywords): not gaps there
kotlin_default = {'Unit', 'by', 'Sequence', 'SequenceScope', 'Charsets', 'Pair', 'Triple', 'Result', 'Lazy'}
lines = []
for f in notbuilt:
    t = texts.get(f)
    if t is None: continue
    own = set(decl.findall(t)) | {os.path.basename(f).split('.')[0]}
    own |= set(re.findall(r'^\s*import\s+[\w.]+\.(\w+)', t, re.M))
    own |= set(re.findall(r'^\s*import\s+[\w.]+\s+as\s+(\w+)', t, re.M))
    used = []
    for n in ident.findall(t):
        if n in own or n in used or n in ('val', 'var', 'fun', 'Companion'): continue
        if f.endswith('.kt') and (n in kotlin_default or re.fullmatch(r'Function\d+', n)): continue
        if n in gaps and n not in declared_out or (n in declared_out and n not in declared_built): used.append(n)
    miss = [n for n in used if n not in declared_out][:3]
    out = [n for n in used if n in declared_out][:3]
    why = []
    if miss: why.append('uses ' + ', '.join(miss) + ' (declared nowhere)')
    if out: why.append('needs ' + ', '.join(out) + ' (not built)')
    if f in copies: why = ['a copy of the library class ' + copies[f] + ': its callers use the library (build-tools/library-copies.txt)']
    if f in versions: why = [versions[f]]
    if not why: why.append('does not compile against the built classes (%s shows why)' % ('kotlinc' if f.endswith('.kt') else 'build-tools/javacheck.sh'))
    lines.append('- `%s`: %s' % (f[len('src/main/java/'):], '; '.join(why)))
marker = '<!-- left-out list: build-tools/leftout.py -->'
readme = open('README.md').read()
head = readme.split(marker)[0]
open('README.md', 'w').write(head + marker + '\n' + '\n'.join(lines) + '\n')
print(len(lines), 'files listed')
