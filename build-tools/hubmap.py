#!/usr/bin/env python3
"""Developer tool (hubmap): name-based closure over not-built files. Usage:
   python3 build-tools/hubmap.py closure ROOT_FILE...   -> prints the not-built files reached (transitively, by the
   type names each file uses and the imports/package that resolve them), one a line, then a summary on stderr.
   python3 build-tools/hubmap.py pulls ROOT... < closure -> for each closure file: cut size, not-built files it names
   (cut size: how many files leave the closure when that file stays out).
   python3 build-tools/hubmap.py groups ROOT...         -> "GROUP PART FILE" lines: hubmap-findings' G1-G7 (PART:
   knot = the strongly connected set, down = reached from it, up = the rest).
   --no-copies (anywhere in the arguments): the library copies of build-tools/library-copies.txt are no target and no
   node (their callers use the library; decision 10), so a copy ties no files together."""
import os, re, sys, collections
J = 'src/main/java'
NB = set(l.strip() for l in open('build-tools/not-built.txt') if l.strip())
NO_COPIES = '--no-copies' in sys.argv
if NO_COPIES: sys.argv.remove('--no-copies')
COPIES = set(l.split('\t')[0] for l in open('build-tools/library-copies.txt') if '\t' in l and not l.startswith('#')) if NO_COPIES else set()
STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
DECL = re.compile(r'^(?:[a-z]+ )*(?:class|interface|object|enum class|enum|@interface|typealias|data class|sealed class|sealed interface|annotation class|fun interface|value class)\s+([A-Z]\w*)', re.M)
files, pkg_of, index = [], {}, collections.defaultdict(set)
for d, _, fs in os.walk(J):
    for f in fs:
        if not f.endswith(('.java', '.kt')): continue
        p = os.path.join(d, f); files.append(p)
        src = open(p, encoding='utf-8', errors='replace').read()
        m = re.search(r'^package\s+([\w.]+)', src, re.M); pk = m.group(1) if m else ''
        pkg_of[p] = pk
        names = {f.split('.')[0]} | set(DECL.findall(src)) if f.endswith('.kt') else {f.split('.')[0]}
        for n in names: index[(pk, n)].add(p)
_cache = {}
def refs(p):
    """not-built files (and unresolved names) that file p names."""
    if p in _cache: return _cache[p]
    src = open(p, encoding='utf-8', errors='replace').read()
    imports, wild = {}, []
    for m in re.finditer(r'^import\s+([\w.]+?)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', src, re.M):
        full, star, alias = m.groups()
        if star: wild.append(full)
        else: imports[alias or full.rsplit('.', 1)[-1]] = full
    body = STRIP.sub(' ', re.sub(r'^(?:package|import)\s[^\n]*', '', src, flags=re.M))
    out = set()
    for t in set(re.findall(r'(?<![.\w])[A-Z]\w*\b', body)) | set(imports):
        cands = set()
        if t in imports:
            full = imports[t]; pk, n = full.rsplit('.', 1)
            cands = index.get((pk, n), set())
            if not cands:  # nested: pkg.Outer.Inner
                pk2, n2 = pk.rsplit('.', 1) if '.' in pk else ('', pk)
                cands = index.get((pk2, n2), set())
        else:
            cands = index.get((pkg_of[p], t), set())
            for w in wild:
                if not cands: cands = index.get((w, t), set())
        if cands and all(c in NB for c in cands):  # a built copy of the name is enough; parked A.2 pieces are no class
            out |= {c for c in cands if c != p and c not in COPIES and not re.search(r'\.\d+\.(java|kt)$', c)}
    _cache[p] = out
    return out
def joint_cluster():
    """the browser window cluster that build-tools/joint.sh takes out: a boundary, not walked through."""
    sh = open('build-tools/joint.sh').read()
    out = set(re.findall(r'\$J/([\w/]+\.kt)', sh.split('for f in')[0]))
    out = {J + '/' + f for f in out}
    for names, ext in re.findall(r'for f in ([\w ]+); do CL="\$CL \$U/\$f\.(\w+)"', sh):
        out |= {J + '/unnamed/' + n + '.' + ext for n in names.split()}
    return out & NB
def closure(roots, stop=frozenset(), block=frozenset()):
    seen, todo = set(roots) - COPIES, list(set(roots) - COPIES)
    while todo:
        p = todo.pop()
        if p in stop or p in block: continue
        for q in refs(p):
            if q not in seen: seen.add(q); todo.append(q)
    return seen
if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    stop = joint_cluster()
    if cmd == 'closure':
        c = closure(args, stop)
        for p in sorted(c): print(p)
        print(len(c), 'not-built files reached from', len(args), 'roots (', len(c & stop), 'of them joint-cluster files, not walked)', file=sys.stderr)
    elif cmd == 'pulls':  # stdin: the closure; args: the roots. cut = files no longer reached when FILE stays out
        S = set(l.strip() for l in sys.stdin if l.strip()); roots = args
        for p in sorted(S - set(roots) - stop):
            d = refs(p) & S
            print(len(S) - len(closure(roots, stop, {p})), len(d), p)
    elif cmd == 'groups':
        sys.setrecursionlimit(100000)
        C = closure(args, stop); G = {p: ([] if p in stop else sorted(refs(p) & C)) for p in C}
        idx, low, st, on, sccs = {}, {}, [], set(), []
        def scc(v):
            idx[v] = low[v] = len(idx); st.append(v); on.add(v)
            for w in G[v]:
                if w not in idx: scc(w); low[v] = min(low[v], low[w])
                elif w in on: low[v] = min(low[v], idx[w])
            if low[v] == idx[v]:
                comp = []
                while True:
                    w = st.pop(); on.discard(w); comp.append(w)
                    if w == v: break
                sccs.append(comp)
        for v in sorted(G):
            if v not in idx: scc(v)
        knot = set(max(sccs, key=len)); down, todo = set(), list(knot)
        while todo:
            for q in G[todo.pop()]:
                if q not in knot and q not in down: down.add(q); todo.append(q)
        frags = sorted(set().union(*[G[r] for r in args]) - set(args))
        lab = {f: f.split('/')[-1].split('.')[0] for f in frags}; front = list(frags)
        for r in args: lab[r] = next((lab[q] for q in G[r] if q in lab), '')
        while front:  # breadth first: a file goes to the fragment that reaches it first
            nxt = []
            for p in front:
                for q in G[p]:
                    if q not in lab: lab[q] = lab[p]; nxt.append(q)
            front = nxt
        GR = {'AdBlockListFragment': 'G3', 'AdBlockListFragment2': 'G4', 'SiteSettingsFragment': 'G5', 'PatternFragment': 'G5',
              'SiteFragment2': 'G6', 'SpeedDialFragment': 'G6', 'FilterListsFragment': 'G6', 'SearchEngineFragment': 'G6',
              'ReadingListFragment': 'G6'}
        for p in sorted(C - stop):
            g = ('G1' if p in knot else 'G2') if lab.get(p) == 'BookmarkFragment' else GR.get(lab.get(p), 'G7')
            print(g, 'knot' if p in knot else 'down' if p in down else 'up', p)
