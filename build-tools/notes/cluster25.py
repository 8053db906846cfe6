# groups error files of the closure into NLISTS lists by reference locality (BFS over references), ~equal errors each
import re, sys, os, collections
N = int(sys.argv[1]); mine = sys.argv[2]; hubs = set(l.strip() for l in open(sys.argv[3]) if l.strip())
cnt = {}
for l in open(mine):
    n, f = l.split(); cnt[f] = int(n)
files = [f for f, n in cnt.items() if n > 0 and f not in hubs]
name = {os.path.basename(f).rsplit('.', 1)[0]: f for f in files}
tok = {}
for f in files:
    t = set(re.findall(r'[A-Za-z_][A-Za-z0-9_]*', open(f, errors='ignore').read()))
    tok[f] = t
adj = collections.defaultdict(set)
for f in files:
    for t in tok[f]:
        g = name.get(t)
        if g and g != f: adj[f].add(g); adj[g].add(f)
left = set(files); order = []
while left:
    s = max(left, key=lambda f: (len(adj[f] & left), cnt[f]))
    q = collections.deque([s]); left.discard(s)
    while q:
        f = q.popleft(); order.append(f)
        for g in sorted(adj[f] & left, key=lambda g: -cnt[g]):
            left.discard(g); q.append(g)
total = sum(cnt[f] for f in files); per = total / N
lists = [[] for _ in range(N)]; i = 0; acc = 0
for f in order:
    if acc >= per * (i + 1) and i < N - 1: i += 1
    lists[i].append(f); acc += cnt[f]
for i, L in enumerate(lists):
    open('/work/notes/groups26/' + os.environ.get('PFX','L') + str(i+1) + '.txt', 'w').write(''.join(f + '\n' for f in L))
    print(f'L{i+1}', len(L), sum(cnt[f] for f in L))
